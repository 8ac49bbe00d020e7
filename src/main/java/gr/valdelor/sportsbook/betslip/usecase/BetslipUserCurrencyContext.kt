/*
 * Bundles the user helper, local configuration and currency formatter into one dependency.
 */
package gr.valdelor.sportsbook.betslip.usecase

import common.helpers.CurrencyFormatter
import common.helpers.LocalConfiguration
import common.helpers.SbCasinoUserHelper

class BetslipUserCurrencyContext(
    val userHelper: SbCasinoUserHelper,
    val localConfiguration: LocalConfiguration,
    val currencyFormatter: CurrencyFormatter,
)
