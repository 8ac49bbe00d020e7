/*
 * Updates whether streaming is available for a live event. The change applies both to one event's
 * state and to the matching event in the live overview, after the base PayLoad handling.
 */
package gr.valdelor.sportsbook.models.danae.payloads

import BranoLio.ui.getByEventId
import gr.valdelor.sportsbook.models.danae.DanaeLiveEvent
import gr.valdelor.sportsbook.models.danae.DanaeLiveEventState
import gr.valdelor.sportsbook.models.danae.DanaeMessage
import gr.valdelor.sportsbook.models.danae.LiveOverviewState

data class EventStreamChange(val isStreamingAvailable: Boolean?): PayLoad() {

    private fun handleStreamChange(message: DanaeMessage, event: DanaeLiveEvent?){
        val changes = message.payload as EventStreamChange
        // A missing value in the payload is treated as false; a null event leaves everything
        // unchanged.
        event?.isStreamingAvailable = changes.isStreamingAvailable ?: false
    }
    override fun handleEventMessage(message: DanaeMessage, liveEventState: DanaeLiveEventState) {
        super.handleEventMessage(message, liveEventState)

        handleStreamChange(message, liveEventState.event)
    }

    override fun handleMessage(message: DanaeMessage, liveOverviewState: LiveOverviewState) {
        super.handleMessage(message, liveOverviewState)
        handleStreamChange(message, message.getByEventId(liveOverviewState.events))
    }

}
