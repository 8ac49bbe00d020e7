/*
 * Holds a currency formatter and the local configuration together as one injectable dependency.
 */
package gr.valdelor.sportsbook.betslip.usecase

import common.helpers.CurrencyFormatter
import common.helpers.LocalConfiguration

class BetslipCurrencyConfig(
    val currencyFormatter: CurrencyFormatter,
    val localConfiguration: LocalConfiguration,
)
