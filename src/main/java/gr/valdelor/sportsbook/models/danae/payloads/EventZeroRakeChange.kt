/*
 * Applies a zero-rake flag update to a live event, in both the single-event state and the live
 * overview. Each handler first runs the base PayLoad handling, then finds the event and hands it
 * to handeZeroRakeChange to write the flag.
 */
package gr.valdelor.sportsbook.models.danae.payloads

import BranoLio.ui.getByEventId
import gr.valdelor.sportsbook.models.danae.DanaeLiveEvent
import gr.valdelor.sportsbook.models.danae.DanaeLiveEventState
import gr.valdelor.sportsbook.models.danae.DanaeMessage
import gr.valdelor.sportsbook.models.danae.LiveOverviewState

data class EventZeroRakeChange(
    val hasZeroRake: Boolean?
) : PayLoad() {

    override fun handleEventMessage(message: DanaeMessage, liveEventState: DanaeLiveEventState) {
        super.handleEventMessage(message, liveEventState)
        handeZeroRakeChange(message, liveEventState.event)
    }

    override fun handleMessage(message: DanaeMessage, liveOverviewState: LiveOverviewState) {
        super.handleMessage(message, liveOverviewState)
        handeZeroRakeChange(
            message,
            message.getByEventId<DanaeLiveEvent>(liveOverviewState.events)
        )
    }

    /**
     * Reads the flag from the message payload rather than from this instance. A null flag is
     * stored as false, and a null event changes nothing.
     */
    private fun handeZeroRakeChange(message: DanaeMessage, event: DanaeLiveEvent?) {
        val payload = message.payload as EventZeroRakeChange
        event?.hasZeroRake = payload.hasZeroRake ?: false
    }

}
