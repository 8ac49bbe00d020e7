/*
 * Copies ranking values from the payload map onto the matching markets of a single live event's
 * state, after the base handler runs; only the event handler is overridden here.
 */
package gr.valdelor.sportsbook.models.danae.payloads

import gr.valdelor.sportsbook.models.danae.DanaeLiveEventState
import gr.valdelor.sportsbook.models.danae.DanaeMessage
import gr.valdelor.sportsbook.models.danae.Market

/**
 * Payload that sets the bet prompt ranking of markets, keyed by market id.
 */
data class MarketsBetPromptsRanking(
        val marketRankingMap: Map<Long, Float>
) : PayLoad() {

    override fun handleEventMessage(message: DanaeMessage, liveEventState: DanaeLiveEventState) {
        super.handleEventMessage(message, liveEventState)
        val payload = message.payload as MarketsBetPromptsRanking
        payload.marketRankingMap.forEach { entry ->
            val marketId = entry.key
            val ranking = entry.value

            // Ids with no market in the state are ignored rather than adding entries.
            liveEventState.markets[marketId]?.let { market ->
                market.ranking = ranking
            }
        }

    }

}
