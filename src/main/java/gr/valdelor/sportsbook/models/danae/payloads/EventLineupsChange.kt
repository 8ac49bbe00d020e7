/*
 * Applies a lineup update in the single-event view by replacing the current event's roster with
 * the roster carried in the message payload.
 */
package gr.valdelor.sportsbook.models.danae.payloads

import gr.valdelor.sportsbook.models.danae.DanaeLiveEventState
import gr.valdelor.sportsbook.models.danae.DanaeMessage
import gr.valdelor.sportsbook.models.danae.Roster

data class EventLineupsChange(val roster: Roster?) : PayLoad() {
    override fun handleEventMessage(message: DanaeMessage, liveEventState: DanaeLiveEventState) {
        super.handleEventMessage(message, liveEventState)
        // The payload must be an EventLineupsChange, or the cast throws.
        val message = message.payload as EventLineupsChange

        liveEventState.event?.roster = message.roster
    }
}
