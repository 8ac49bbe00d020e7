package casino.di

import com.selrinix.casino.domain.currency.CasinoCurrency
import com.selrinix.casino.domain.currency.CasinoCurrencyFormatter
import common.enums.Currency
import common.helpers.CurrencyFormatter

class CasinoCurrencyMapper(
    internal val currencyFormatter: CurrencyFormatter,
) : CasinoCurrencyFormatter {
    /**
     * isCents keeps the cents of a whole amount (1,234.00); without it they are dropped (1,234).
     */
    override fun formatAmount(amount: Double, isCents: Boolean, currency: CasinoCurrency): String =
        currencyFormatter.formatNumber(amount, !isCents, toCurrency(currency))

    /**
     * The amount with formatAmount's default options, as the mappers that call it read it.
     */
    override fun formatAmountOrDefault(amount: Double, isCents: Boolean, currency: CasinoCurrency): String =
        formatAmount(amount, isCents, currency)

    companion object {
        /**
         * The when has no else branch, so a new CasinoCurrency value stops compiling until it is
         * mapped here.
         */
        fun toCurrency(currency: CasinoCurrency): Currency = when (currency) {
            CasinoCurrency.DEFAULT -> Currency.DEFAULT
            CasinoCurrency.SECONDARY -> Currency.SECONDARY
        }
    }
}
