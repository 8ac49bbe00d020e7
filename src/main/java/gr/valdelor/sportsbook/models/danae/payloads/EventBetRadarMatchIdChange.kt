/*
 * Sets betradarMatchId on one live event, either in a single event's state or in the overview
 * state. Both handlers call the base class first and then share one helper.
 */
package gr.valdelor.sportsbook.models.danae.payloads

import BranoLio.ui.getByEventId

import gr.valdelor.sportsbook.models.danae.DanaeLiveEvent
import gr.valdelor.sportsbook.models.danae.DanaeLiveEventState
import gr.valdelor.sportsbook.models.danae.DanaeMessage
import gr.valdelor.sportsbook.models.danae.LiveOverviewState

/**
 * Payload data class to hold betradarMatchId to an event
 *
 */
data class EventBetRadarMatchIdChange(
    val betradarMatchId: Int?
) : PayLoad() {

    private fun handleBetradarMatchIdChange(
        message: DanaeMessage,
        event: DanaeLiveEvent?
    ) {
        // The value comes from message.payload rather than this, and a null betradarMatchId
        // overwrites any stored id with null.
        val eventBetRadarMatchIdChange = message.payload as EventBetRadarMatchIdChange
        // A null event makes the update a no-op.
        event?.let {
            it.betradarMatchId = eventBetRadarMatchIdChange.betradarMatchId
        }
    }

    override fun handleEventMessage(message: DanaeMessage, liveEventState: DanaeLiveEventState) {
        super.handleEventMessage(message, liveEventState)
        handleBetradarMatchIdChange(message, liveEventState.event)
    }

    override fun handleMessage(message: DanaeMessage, liveOverviewState: LiveOverviewState) {
        super.handleMessage(message, liveOverviewState)
        // The event may be null when getByEventId finds nothing in liveOverviewState.events.
        val event = message.getByEventId(liveOverviewState.events)
        handleBetradarMatchIdChange(message, event)
    }
}
