/*
 * Applies a market replacement to the live overview: it finds the event, drops the old market and
 * its selections when an old id is given, stores the new market and its selections, then puts the
 * new market id into the event's id list where the old one was.
 */
package gr.valdelor.sportsbook.models.danae.payloads

import BranoLio.ui.getByEventId
import gr.valdelor.sportsbook.models.danae.DanaeLiveEvent
import gr.valdelor.sportsbook.models.danae.DanaeMessage
import gr.valdelor.sportsbook.models.danae.LiveOverviewState

data class MarketBalanceChange(
    val oldMarketId: Long?,
    val market: NewEventMarket,
    val totalMarketsAvailable: Int
) : PayLoad() {
    companion object {
        private const val DEFAULT_INDEX = -1
    }

    override fun handleMessage(message: DanaeMessage, liveOverviewState: LiveOverviewState) {
        super.handleMessage(message, liveOverviewState)
        val marketBalance = message.payload as MarketBalanceChange

        (message.getByEventId(liveOverviewState.events) as DanaeLiveEvent?)?.apply {
            totalMarketsAvailable = marketBalance.totalMarketsAvailable
            // The index is taken before the removal step so the new id can reuse the old position;
            // indexOf gives -1 when the old id is null or not in the list.
            val oldMarketIndex = marketIdList?.indexOf(marketBalance.oldMarketId) ?: 0
            marketBalance.oldMarketId?.let {
                marketBalance.removeMarketAndSelections(liveOverviewState.markets, liveOverviewState.selections, liveOverviewState.events[id] as DanaeLiveEvent?, it)
            }
            // Add new market
            marketBalance.addMarket(liveOverviewState.markets, marketBalance.market)
            marketBalance.addSelections(liveOverviewState.selections, marketBalance.market.selections)
            marketIdList?.apply {
                // Example: an old id at index 2 gives add(2, newId), while -1 appends the new id
                // to the end.
                if (oldMarketIndex == DEFAULT_INDEX) {
                    add(marketBalance.market.id)
                } else {
                    add(oldMarketIndex, marketBalance.market.id)
                }
            }
        }
    }
}
