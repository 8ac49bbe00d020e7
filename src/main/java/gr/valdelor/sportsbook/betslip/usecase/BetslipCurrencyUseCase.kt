/*
 * Groups the user helper and currency formatter as constructor dependencies, with no behaviour
 * yet.
 */
package gr.valdelor.sportsbook.betslip.usecase

import common.helpers.CurrencyFormatter
import common.helpers.SbCasinoUserHelper

class BetslipCurrencyUseCase(
    private val userHelper: SbCasinoUserHelper,
    private val currencyFormatter: CurrencyFormatter,
)
