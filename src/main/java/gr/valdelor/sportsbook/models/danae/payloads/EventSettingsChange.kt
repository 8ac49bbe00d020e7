/*
 * Applies an event settings update (start time, display order, suspension and go-live flags) to a
 * live event. The update reaches both a single event's state and the live overview's list, after
 * the base PayLoad handling runs.
 */
package gr.valdelor.sportsbook.models.danae.payloads

import BranoLio.ui.getByEventId
import gr.valdelor.sportsbook.models.danae.DanaeLiveEvent
import gr.valdelor.sportsbook.models.danae.DanaeLiveEventState
import gr.valdelor.sportsbook.models.danae.DanaeMessage
import gr.valdelor.sportsbook.models.danae.LiveOverviewState

data class EventSettingsChange(
        val startTime: Long,
        val displayOrder: Int,
        val isSuspended: Boolean?,
        val willGoLive: Boolean?
): PayLoad(){

    /**
     * Reads values from the message's payload cast to this type, not from this instance. Null
     * flags become false, and a null event makes every assignment a no-op.
     */
    private fun handleEventSettingChange(message: DanaeMessage, event: DanaeLiveEvent?){
        val changes = message.payload as EventSettingsChange
        event?.startTime = changes.startTime
        event?.displayOrder = changes.displayOrder
        event?.isSuspended = changes.isSuspended ?: false
        event?.willGoLive = changes.willGoLive ?: false
    }
    override fun handleEventMessage(message: DanaeMessage, liveEventState: DanaeLiveEventState) {
        super.handleEventMessage(message, liveEventState)
        handleEventSettingChange(message, liveEventState.event)
    }

    override fun handleMessage(message: DanaeMessage, liveOverviewState: LiveOverviewState) {
        super.handleMessage(message, liveOverviewState)
        handleEventSettingChange(message, message.getByEventId(liveOverviewState.events))
    }

}
