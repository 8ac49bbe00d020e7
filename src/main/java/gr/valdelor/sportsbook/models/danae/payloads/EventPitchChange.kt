/*
 * Sets whether a pitch view is available on an event. The event is reached through either the
 * single-event state or the overview events via getByEventId. Both paths call the base handler and
 * then one shared helper.
 */
package gr.valdelor.sportsbook.models.danae.payloads

import BranoLio.ui.getByEventId
import gr.valdelor.sportsbook.models.danae.DanaeLiveEvent
import gr.valdelor.sportsbook.models.danae.DanaeLiveEventState
import gr.valdelor.sportsbook.models.danae.DanaeMessage
import gr.valdelor.sportsbook.models.danae.LiveOverviewState

data class EventPitchChange(val isPitchAvailable: Boolean?) : PayLoad() {

    private fun handlePitchChange(message: DanaeMessage, event: DanaeLiveEvent?) {
        val pitchAvailable = message.payload as EventPitchChange

        // A missing flag is stored as false, so an update without it turns the pitch off.
        event?.isPitchAvailable = pitchAvailable.isPitchAvailable ?: false
    }

    override fun handleEventMessage(message: DanaeMessage, liveEventState: DanaeLiveEventState) {
        super.handleEventMessage(message, liveEventState)

        handlePitchChange(message, liveEventState.event)
    }

    override fun handleMessage(message: DanaeMessage, liveOverviewState: LiveOverviewState) {
        super.handleMessage(message, liveOverviewState)

        // A null lookup result passes the cast, and the helper then ignores it.
        val event = message.getByEventId(liveOverviewState.events) as DanaeLiveEvent?
        handlePitchChange(message, event)
    }

    override fun toString(): String {
        return "EventPitchChange(isPitchAvailable=$isPitchAvailable)"
    }
}
