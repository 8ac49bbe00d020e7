/*
 * Replaces the notes of the event in the single-event view with the list carried by the payload.
 */
package gr.valdelor.sportsbook.models.danae.payloads

import gr.valdelor.sportsbook.models.danae.DanaeLiveEventState
import gr.valdelor.sportsbook.models.danae.DanaeMessage

data class EventNoteChange(val notes: List<String>?) : PayLoad() {

    override fun toString(): String {
        return "EventNoteChange(notes=$notes)"
    }

    override fun handleEventMessage(message: DanaeMessage, liveEventState: DanaeLiveEventState) {
        super.handleEventMessage(message, liveEventState)
        val message = message.payload as EventNoteChange

        // A null list clears the notes, and when there is no event nothing changes.
        liveEventState.event?.notes = message.notes
    }
}
