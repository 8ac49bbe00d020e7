/*
 * Handles a market header expand or collapse click in two independent coroutines. The first hands
 * the header's event, group, market, reload and expanded flags to the bet builder plus delegate on
 * the IO dispatcher. The second runs only when the header is not expanded and requests player
 * markets for that market.
 */
package gr.valdelor.sportsbook.viewModels

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class BetBuilderPlusExpandCollapseClick(private val viewModel: UpcomingFragmentViewModel) :
    (MarketHeaderOptions) -> Unit {

    override fun invoke(options: MarketHeaderOptions) {
        with(viewModel) {
            viewModelScope.launch(dispatcherProvider.ioDispatcher) {
                betBuilderPlusDelegate.expandCollapseMarket(
                    eventId = options.eventId,
                    marketGroup = options.marketGroup,
                    isReload = options.isReloadClick,
                    isExpand = options.isExpanded,
                    market = options.market,
                )
            }

            if (!options.isExpanded) {
                // Launched on viewModelScope's default main dispatcher, unlike the delegate call
                // above.
                viewModelScope.launch {
                    playerMarketsRepository.playerMarkets(
                        marketId = options.market.marketId,
                        containerId = options.market.containerId,
                        eventId = options.market.eventId,
                        sportId = options.market.sportId
                    )
                }
            }
        }
    }

}
