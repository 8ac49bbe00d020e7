/*
 * Swaps a popular market in the live overview. The payload's market and its selections are added
 * and the event's market total is updated. The new market id goes to the front of the event's
 * market list, and the old market can be dropped from both the list and the market map.
 */
package gr.valdelor.sportsbook.models.danae.payloads

import BranoLio.ui.getByEventId
import gr.valdelor.sportsbook.models.danae.DanaeMessage
import gr.valdelor.sportsbook.models.danae.LiveOverviewState

data class MarketPopularChange(
    val oldMarketId: Long,
    val deleteOldMarket: Boolean,
    val market: NewEventMarket,
    val totalMarketsAvailable: Int
) : PayLoad() {

    override fun handleMessage(message: DanaeMessage, liveOverviewState: LiveOverviewState) {
        super.handleMessage(message, liveOverviewState)

        (message.payload as MarketPopularChange).let { marketPopularChange ->
            val event = message.getByEventId(liveOverviewState.events)
            event?.totalMarketsAvailable = marketPopularChange.totalMarketsAvailable

            marketPopularChange.addMarkets(liveOverviewState.markets, listOf(marketPopularChange.market))
            marketPopularChange.addSelections(liveOverviewState.selections, marketPopularChange.market.selections, liveOverviewState.markets?.get(marketPopularChange.market.id))

            event?.marketIdList?.let { marketIdList ->
                if (marketPopularChange.deleteOldMarket) {
                    marketIdList.remove(marketPopularChange.oldMarketId)
                    liveOverviewState.markets?.remove(marketPopularChange.oldMarketId)
                }
                // Insertion at index 0 happens whether or not the old market is deleted; if the
                // event has no market list, nothing is reordered.
                marketIdList.add(0, marketPopularChange.market.id)
            }
        }
    }

}
