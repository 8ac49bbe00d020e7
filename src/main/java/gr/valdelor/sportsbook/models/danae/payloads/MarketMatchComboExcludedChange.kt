/*
 * Sets each listed market's match-combo exclusion flag from the payload map, skipping market ids
 * that are not in the live event state.
 */
package gr.valdelor.sportsbook.models.danae.payloads

import gr.valdelor.sportsbook.models.danae.DanaeLiveEventState
import gr.valdelor.sportsbook.models.danae.DanaeMessage

data class MarketMatchComboExcludedChange(val marketsToMatchComboMap: Map<Long, Boolean>) : PayLoad() {

    /**
     * Reads the map from message.payload rather than this instance, so the cast throws if that
     * payload is another type.
     */
    override fun handleEventMessage(message: DanaeMessage, liveEventState: DanaeLiveEventState) {
        super.handleEventMessage(message, liveEventState)

        (message.payload as MarketMatchComboExcludedChange).marketsToMatchComboMap.forEach { (marketId, matchComboExcluded) ->
            liveEventState.markets[marketId]?.matchComboExclude = matchComboExcluded
        }
    }

}
