/*
 * Holds a currency formatter, exposed as currencyFormatter, and a public relative date formatter
 * for callers; it has no methods.
 */
package gr.valdelor.sportsbook.mappers.betslipTokens

import com.selrinix.android_utils.chronos.RelativeDateFormatter
import common.helpers.CurrencyFormatter

class BetslipTokenMapper2(
    betslipTokenConditionsMapper: BetslipTokenMapper,
    configurableCurrencyFormatter: CurrencyFormatter,
    val dateFormatHelper: RelativeDateFormatter
) {

    val currencyFormatter: CurrencyFormatter = configurableCurrencyFormatter

}
