/*
 * Copies the start time from a start-time-change payload onto the matching live event, for both
 * the single-event state and the overview list, after the base PayLoad handling runs.
 */
package gr.valdelor.sportsbook.models.danae.payloads

import BranoLio.ui.getByEventId
import gr.valdelor.sportsbook.models.danae.DanaeLiveEvent
import gr.valdelor.sportsbook.models.danae.DanaeLiveEventState
import gr.valdelor.sportsbook.models.danae.DanaeMessage
import gr.valdelor.sportsbook.models.danae.LiveOverviewState

data class EventStartTimeChange(
        val startTime: Long
) : PayLoad(){
    private fun handleStartTimeChange(message: DanaeMessage, event: DanaeLiveEvent?){
        val changes = message.payload as EventStartTimeChange
        event?.startTime = changes.startTime
    }
    override fun handleEventMessage(message: DanaeMessage, liveEventState: DanaeLiveEventState) {
        super.handleEventMessage(message, liveEventState)
        handleStartTimeChange(message, liveEventState.event)
    }

    override fun handleMessage(message: DanaeMessage, liveOverviewState: LiveOverviewState) {
        super.handleMessage(message, liveOverviewState)
        // The target comes from getByEventId over the overview's events; when it returns null, the
        // start time is not written anywhere.
        handleStartTimeChange(message, message.getByEventId(liveOverviewState.events))
    }
}
