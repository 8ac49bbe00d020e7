/*
 * Replaces one market's notes in a live event's state with the payload's list, which may be null;
 * an unknown marketId leaves the state untouched.
 */
package gr.valdelor.sportsbook.models.danae.payloads

import gr.valdelor.sportsbook.models.danae.DanaeLiveEventState
import gr.valdelor.sportsbook.models.danae.DanaeMessage

data class MarketNotesChange(
    val marketId: Long,
    val notes: List<String>?
) : PayLoad() {

    override fun handleEventMessage(message: DanaeMessage, liveEventState: DanaeLiveEventState) {
        super.handleEventMessage(message, liveEventState)

        (message.payload as MarketNotesChange).let { marketNotesChange ->
            liveEventState.markets[marketNotesChange.marketId]?.let { market ->
                market.notes = marketNotesChange.notes
            }
        }
    }

}
