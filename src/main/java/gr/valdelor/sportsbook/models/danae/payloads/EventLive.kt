/*
 * Copies the live and ended flags from a message onto an event. The event is either the one held
 * by a single-event state or the one that getByEventId returns from the overview's events. Both
 * paths run the base handler first, then share one private helper.
 */
package gr.valdelor.sportsbook.models.danae.payloads

import BranoLio.ui.getByEventId
import gr.valdelor.sportsbook.models.danae.DanaeLiveEvent
import gr.valdelor.sportsbook.models.danae.DanaeLiveEventState
import gr.valdelor.sportsbook.models.danae.DanaeMessage
import gr.valdelor.sportsbook.models.danae.LiveOverviewState

data class EventLive(val isLive: Boolean?, val isEnded: Boolean?) : PayLoad() {
    private fun handleEventLiveMessage(message: DanaeMessage, danaeLiveEvent: DanaeLiveEvent?) {
        val message = message.payload as EventLive

        // Absent flags become false, and a null event leaves everything unchanged.
        danaeLiveEvent?.isLive = message.isLive ?: false
        danaeLiveEvent?.isEnded = message.isEnded ?: false
    }

    override fun handleEventMessage(message: DanaeMessage, liveEventState: DanaeLiveEventState) {
        super.handleEventMessage(message, liveEventState)

        handleEventLiveMessage(message, liveEventState.event)
    }

    override fun handleMessage(message: DanaeMessage, liveOverviewState: LiveOverviewState) {
        super.handleMessage(message, liveOverviewState)

        val event = message.getByEventId(liveOverviewState.events) as DanaeLiveEvent?
        handleEventLiveMessage(message, event)
    }
}
