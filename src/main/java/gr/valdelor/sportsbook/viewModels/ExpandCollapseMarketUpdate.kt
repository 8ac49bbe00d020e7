/*
 * Toggles a market's expanded or collapsed state through the market use case, passing the current
 * market state.
 */
package gr.valdelor.sportsbook.viewModels

internal suspend fun LiveEventDetailsViewModel.updateExpandCollapseMarket(marketHeaderOptions: MarketHeaderOptions) {
    marketUseCase.toggleExpandCollapse(marketHeaderOptions, marketState.stateFlow.value)
}
