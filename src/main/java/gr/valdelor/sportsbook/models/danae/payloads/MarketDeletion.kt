/*
 * Removes the markets and selections named in a deletion message from either a single event's
 * state or the live overview. Both handlers find their event and maps and pass them to
 * removeMarketsAndSelections. That routine updates the event's market count, deletes whole markets
 * along with every selection they list, and then deletes the selections named one by one.
 */
package gr.valdelor.sportsbook.models.danae.payloads

import com.selrinix.sportsbook.network.model.DanaeSelectionDto

import gr.valdelor.sportsbook.models.danae.DanaeLiveEvent
import gr.valdelor.sportsbook.models.danae.DanaeLiveEventState
import gr.valdelor.sportsbook.models.danae.DanaeMessage
import gr.valdelor.sportsbook.models.danae.LiveOverviewState
import gr.valdelor.sportsbook.models.danae.Market
import BranoLio.ui.getByEventId

data class MarketDeletion(
    val marketIds: List<Long>?,
    val selectionIds: Map<Long, List<Long>>?,
    val totalMarketsAvailable: Int? = null
) : PayLoad() {

    override fun handleEventMessage(message: DanaeMessage, liveEventState: DanaeLiveEventState) {
        super.handleEventMessage(message, liveEventState)
        (message.payload as MarketDeletion).let {
            removeMarketsAndSelections(
                it,
                liveEventState.event,
                liveEventState.markets,
                liveEventState.selections
            )
        }
    }

    override fun handleMessage(message: DanaeMessage, liveOverviewState: LiveOverviewState) {
        super.handleMessage(message, liveOverviewState)
        (message.payload as MarketDeletion).let {
            removeMarketsAndSelections(
                it,
                (message.getByEventId(liveOverviewState.events) as DanaeLiveEvent?),
                liveOverviewState.markets,
                liveOverviewState.selections
            )
        }
    }

    private fun removeSelections(
        selectionIds: Map<Long, List<Long>>?,
        markets: MutableMap<Long, Market>?,
        selections: MutableMap<Long, DanaeSelectionDto>?
    ) {
        selectionIds?.apply {
            // Each key is a market id and its value holds the selection ids to drop. For example,
            // 7 to [71, 72] removes 71 and 72 from market 7's list and from the selection map.
            forEach { (k, v) ->
                markets?.get(k)?.selectionIdList?.removeAll(v)
                v.forEach {
                    selections?.remove(it)
                }
            }
        }
    }

    private fun removeMarketsAndSelections(
        payload: MarketDeletion,
        event: DanaeLiveEvent?,
        markets: MutableMap<Long, Market>?,
        selections: MutableMap<Long, DanaeSelectionDto>?
    ) {
        // Whole markets are removed first. A named selection whose market was just removed is
        // still dropped from the selection map, because the market lookup in removeSelections then
        // returns null and only the map removal runs.
        payload.totalMarketsAvailable?.let { event?.totalMarketsAvailable = it }
        payload.removeMarketAndSelections(
            payload.marketIds,
            event,
            markets,
            selections
        )
        payload.removeSelections(payload.selectionIds, markets, selections)
    }

    private fun removeMarketAndSelections(
        marketIds: List<Long>?,
        event: DanaeLiveEvent?,
        markets: MutableMap<Long, Market>?,
        selections: MutableMap<Long, DanaeSelectionDto>?
    ) {
        marketIds?.apply {
            event?.marketIdList?.removeAll(this)
            forEach { id ->
                markets?.get(id)?.selectionIdList?.forEach {
                    selections?.remove(it)
                }
                markets?.remove(id)
            }
        }
    }
}
