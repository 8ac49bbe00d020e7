/*
 * Applies a market ordering update either to the live overview or to one live event; both handlers
 * pass their event and market map to handleMarketOrdering. The market order and each market's
 * selection order are replaced by mutable copies of the payload lists, and null fields leave that
 * part as it was.
 */
package gr.valdelor.sportsbook.models.danae.payloads

import BranoLio.ui.getByEventId
import gr.valdelor.sportsbook.models.danae.DanaeLiveEvent
import gr.valdelor.sportsbook.models.danae.DanaeLiveEventState
import gr.valdelor.sportsbook.models.danae.DanaeMessage
import gr.valdelor.sportsbook.models.danae.LiveOverviewState
import gr.valdelor.sportsbook.models.danae.Market

data class MarketOrdering(
    val marketIds: List<Long>?,
    val selectionIds: Map<Long, List<Long>>?,
    val liveBalancedMarketIds: Map<Int, Long>?
) : PayLoad() {

    private fun handleMarketOrdering(event: DanaeLiveEvent?, markets: MutableMap<Long, Market>?, payload: MarketOrdering) {
        payload.marketIds?.let {
            event?.marketIdList = it.toMutableList()
        }
        payload.selectionIds?.forEach { (marketId, selectionIds) ->
            markets?.get(marketId)?.selectionIdList = selectionIds.toMutableList()
        }

        val liveBalanced = payload.liveBalancedMarketIds
        if (liveBalanced != null) {
            markets?.values?.forEach { market ->
                val balancedMarket = liveBalanced[market.typeId]
                // Each market type maps to at most one balanced market id: with {5: 42}, market 42
                // becomes balanced and every other market, whether of type 5 or of an unlisted
                // type, is cleared.
                market.isBalanced = (balancedMarket != null && market.id == balancedMarket)
            }
        }
    }

    override fun handleMessage(message: DanaeMessage, liveOverviewState: LiveOverviewState) {
        super.handleMessage(message, liveOverviewState)

        // The event is looked up by the message's event id and may be null.
        handleMarketOrdering(
            message.getByEventId(liveOverviewState.events),
            liveOverviewState.markets,
            message.payload as MarketOrdering
        )
    }

    override fun handleEventMessage(message: DanaeMessage, liveEventState: DanaeLiveEventState) {
        super.handleEventMessage(message, liveEventState)

        handleMarketOrdering(
            liveEventState.event,
            liveEventState.markets,
            message.payload as MarketOrdering
        )
    }

}
