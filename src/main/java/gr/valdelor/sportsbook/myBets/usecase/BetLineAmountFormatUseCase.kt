/*
 * Holds a currency formatter, a territory manager and the bet line amount formatting use case as
 * dependencies, and declares no behaviour of its own.
 */
package gr.valdelor.sportsbook.myBets.usecase

import common.helpers.CurrencyFormatter
import common.helpers.TerritoryManager

class BetLineAmountFormatUseCase(
    val currencyFormatter: CurrencyFormatter,
    private val getFormattedBetLineAmountUseCase: GetFormattedBetLineAmountUseCase,
    val localConfiguration: TerritoryManager,
)
