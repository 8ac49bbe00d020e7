package gr.valdelor.sportsbook.myBets.usecase

import common.enums.Currency
import common.helpers.CurrencyFormatter

class GetFormattedBetLineAmountUseCase {
    fun formatBetLineAmount(
        numberOfLines: Int, // 1 meaning Simple Bet
        totalAmount: Double,
        originalAmount: Double,
        currency: Currency,
    ): String {
        // Zero or negative line counts fall to the single-amount branch, same as 1. Example: 3
        // lines with total 2.0 gives "3 X " plus the formatted 2.0.
        return if (numberOfLines > 1) {
            // this is no Simple: format as number of lines x amount
            "%s X %s".format(
                numberOfLines,
                CurrencyFormatter.formatNumber(totalAmount, currency = currency),
            )
        } else {
            // this is Simple: just format the original amount
            CurrencyFormatter.formatNumber(originalAmount, currency = currency)
        }
    }
}
