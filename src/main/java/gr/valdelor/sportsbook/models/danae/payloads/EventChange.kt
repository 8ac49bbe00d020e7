/*
 * Updates the suspension flag of one live event, either in a single event's state or in the
 * overview state looked up through getByEventId. Both handlers run the base class handler first
 * and then share one helper.
 */
package gr.valdelor.sportsbook.models.danae.payloads

import BranoLio.ui.getByEventId

import gr.valdelor.sportsbook.models.danae.DanaeLiveEvent
import gr.valdelor.sportsbook.models.danae.DanaeLiveEventState
import gr.valdelor.sportsbook.models.danae.DanaeMessage
import gr.valdelor.sportsbook.models.danae.LiveOverviewState

/**
 * Payload data class to hold event suspension information
 *
 */
data class EventChange(
    val isSuspended: Boolean?,
) : PayLoad() {

    private fun handleEventChange(message: DanaeMessage, event: DanaeLiveEvent?) {
        val eventChange = message.payload as EventChange
        event?.let {
            // A null isSuspended is stored as false, so a payload with no flag unsuspends the
            // event; a null event is skipped.
            it.isSuspended = eventChange.isSuspended ?: false
        }
    }

    override fun handleEventMessage(message: DanaeMessage, liveEventState: DanaeLiveEventState) {
        super.handleEventMessage(message, liveEventState)
        handleEventChange(message, liveEventState.event)
    }

    override fun handleMessage(message: DanaeMessage, liveOverviewState: LiveOverviewState) {
        super.handleMessage(message, liveOverviewState)
        val event = message.getByEventId(liveOverviewState.events)
        handleEventChange(message, event)
    }
}
