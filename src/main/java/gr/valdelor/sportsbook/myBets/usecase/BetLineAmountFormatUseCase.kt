package gr.valdelor.sportsbook.myBets.usecase

import common.helpers.CurrencyFormatter
import common.helpers.TerritoryManager

/**
 * Holds its dependencies only; it declares no behaviour of its own.
 */
class BetLineAmountFormatUseCase(
    private val currencyFormatter: CurrencyFormatter,
    private val getFormattedBetLineAmountUseCase: GetFormattedBetLineAmountUseCase,
    private val localConfiguration: TerritoryManager,
)
