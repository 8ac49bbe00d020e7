/*
 * Sets each market's zero rake flag from a map of market id to flag, for either a single live
 * event's state or the live overview state; both handlers run the base handler and then share
 * handeZeroRakeChange.
 */
package gr.valdelor.sportsbook.models.danae.payloads

import gr.valdelor.sportsbook.models.danae.DanaeLiveEventState
import gr.valdelor.sportsbook.models.danae.DanaeMessage
import gr.valdelor.sportsbook.models.danae.LiveOverviewState
import gr.valdelor.sportsbook.models.danae.Market

/**
 * Payload that sets the zero rake flag of markets, keyed by market id.
 */
data class MarketZeroRakeChange(
        val markets: Map<Long, Boolean>?
) : PayLoad() {
    private fun handeZeroRakeChange(message: DanaeMessage, markets: MutableMap<Long, Market>?) {
        // The payload is read from the message, not from this instance, and the cast throws if it
        // is another type.
        val payload = message.payload as MarketZeroRakeChange

        // A null map does nothing; ids with no matching market are skipped, so only known markets
        // change.
        payload.markets?.forEach { entry ->
            val marketId = entry.key
            val hasZeroRake = entry.value

            markets?.get(marketId)?.let { market ->
                market.hasZeroRake = hasZeroRake
            }
        }
    }

    override fun handleEventMessage(message: DanaeMessage, liveEventState: DanaeLiveEventState) {
        super.handleEventMessage(message, liveEventState)
        handeZeroRakeChange(message, liveEventState.markets)

    }

    override fun handleMessage(message: DanaeMessage, liveOverviewState: LiveOverviewState) {
        super.handleMessage(message, liveOverviewState)
        handeZeroRakeChange(message, liveOverviewState.markets)
    }


}
