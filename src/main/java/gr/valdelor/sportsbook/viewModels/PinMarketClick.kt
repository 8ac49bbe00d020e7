/*
 * Toggles the pin state of a market header through the market use case.
 */
package gr.valdelor.sportsbook.viewModels

internal suspend fun LiveEventDetailsViewModel.pinMarket(it: MarketHeaderOptions) {
    marketUseCase.togglePin(it)
}
