/*
 * Applies a market settings update to either a single live event's state or the live overview
 * state. Both handlers first run the base handler, then cast the message payload and pass it to
 * updateMarkets, which edits the matching market and event in place.
 */
package gr.valdelor.sportsbook.models.danae.payloads

import BranoLio.ui.getByEventId
import gr.valdelor.sportsbook.models.danae.DanaeLiveEvent
import gr.valdelor.sportsbook.models.danae.DanaeLiveEventState
import gr.valdelor.sportsbook.models.danae.DanaeMessage
import gr.valdelor.sportsbook.models.danae.LiveOverviewState
import gr.valdelor.sportsbook.models.danae.Market

/**
 * Payload that updates a market's name, suspension, display order and close time.
 */
data class MarketSettingsChange(
    val id: Long,
    val name: String,
    val isSuspended: Boolean?,
    val displayOrder: Int,
    val marketCloseTimeMillis: Long,
    val totalMarketsAvailable: Int? = null
) : PayLoad() {

    /**
     * A null map or an id with no matching market leaves markets untouched, but the event's total
     * can still be updated.
     */
    private fun updateMarkets(payload: MarketSettingsChange, mObj: DanaeLiveEvent?, markets: MutableMap<Long, Market>?) {

        markets?.get(payload.id)?.let { toUpdate ->
            toUpdate.name = payload.name
            // A null suspension flag counts as not suspended, so a payload with isSuspended = null
            // unsuspends the market.
            toUpdate.isSuspended = payload.isSuspended ?: false
            toUpdate.displayOrder = payload.displayOrder
            toUpdate.marketCloseTimeMillis = payload.marketCloseTimeMillis
        }

        // The event total changes only when both the event and the payload total are non-null; a
        // null total keeps the old count.
        mObj?.let { event ->
            payload.totalMarketsAvailable?.let { totalMarkets ->
                event.totalMarketsAvailable = totalMarkets
            }
        }

    }
    override fun handleEventMessage(message: DanaeMessage, liveEventState: DanaeLiveEventState) {
        super.handleEventMessage(message, liveEventState)
        val payload = message.payload as MarketSettingsChange
        updateMarkets(payload, liveEventState.event, liveEventState.markets)
    }

    override fun handleMessage(message: DanaeMessage, liveOverviewState: LiveOverviewState) {
        super.handleMessage(message, liveOverviewState)
        val payload = message.payload as MarketSettingsChange
        // Unlike the event handler, the event here comes from a lookup by the message against the
        // overview's events, not from the state directly.
        val toUpdate = message.getByEventId(liveOverviewState.events)
        updateMarkets(payload, toUpdate, liveOverviewState.markets)
    }
}
