/*
 * Records whether lineups are available on an event in the live overview, after the base PayLoad
 * handling.
 */
package gr.valdelor.sportsbook.models.danae.payloads

import BranoLio.ui.getByEventId
import gr.valdelor.sportsbook.models.danae.DanaeLiveEvent
import gr.valdelor.sportsbook.models.danae.DanaeMessage
import gr.valdelor.sportsbook.models.danae.LiveOverviewState

data class LineupsAvailabilityChange(
    val hasLineupsAvailability: Boolean?
) : PayLoad() {

    override fun handleMessage(message: DanaeMessage, liveOverviewState: LiveOverviewState) {
        super.handleMessage(message, liveOverviewState)
        val payload = message.payload as LineupsAvailabilityChange
        // If no overview event matches the message's event id, the assignment is skipped. A null
        // flag is stored as false.
        message.getByEventId<DanaeLiveEvent>(liveOverviewState.events)
            ?.hasLineupsAvailability = payload.hasLineupsAvailability ?: false
    }

}
