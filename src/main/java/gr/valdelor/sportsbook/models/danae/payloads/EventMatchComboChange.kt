/*
 * Updates the match combo settings of the single-event view. Each payload field is optional, so a
 * message can change one setting without touching the other.
 */
package gr.valdelor.sportsbook.models.danae.payloads

import gr.valdelor.sportsbook.models.danae.DanaeLiveEventState
import gr.valdelor.sportsbook.models.danae.DanaeMessage

data class EventMatchComboChange(
        val matchComboEnabled: Boolean?,
        val matchComboAllowedMarketTypes: List<Int>?
) : PayLoad() {

    override fun handleEventMessage(message: DanaeMessage, liveEventState: DanaeLiveEventState) {
        super.handleEventMessage(message, liveEventState)

        val disabledMarketType: EventMatchComboChange = message.payload as EventMatchComboChange
        // Null means keep the current value, so only an empty list, not null, can clear the
        // allowed market types.
        if (disabledMarketType.matchComboEnabled != null) {
            liveEventState.event?.matchComboEnabled = disabledMarketType.matchComboEnabled
        }

        if (disabledMarketType.matchComboAllowedMarketTypes != null) {
            liveEventState.event?.matchComboAllowedMarketTypes = disabledMarketType.matchComboAllowedMarketTypes
        }

    }

}
