/*
 * Payload carrying live scoreboard data. Both handlers copy that data onto an event: one onto the
 * state's current event, the other onto the result of getByEventId over the overview's events.
 * Neither changes anything when no event is found.
 */
package gr.valdelor.sportsbook.models.danae.payloads

import BranoLio.ui.getByEventId

import com.selrinix.sportsbook.network.model.DanaeLiveDataDto

import gr.valdelor.sportsbook.models.danae.DanaeLiveEvent
import gr.valdelor.sportsbook.models.danae.DanaeLiveEventState
import gr.valdelor.sportsbook.models.danae.DanaeMessage
import gr.valdelor.sportsbook.models.danae.LiveOverviewState

data class ScoreBoardChange(val liveData : DanaeLiveDataDto) : PayLoad() {
    override fun handleEventMessage(message: DanaeMessage, liveEventState: DanaeLiveEventState) {
        super.handleEventMessage(message, liveEventState)

        // The data is read from the message's payload, not from this instance; the cast throws if
        // that payload is another type.
        val scoreboardPayload = message.payload as ScoreBoardChange
        liveEventState.event?.liveData = scoreboardPayload.liveData
    }

    override fun handleMessage(message: DanaeMessage, liveOverviewState: LiveOverviewState) {
        super.handleMessage(message, liveOverviewState)

        val scoreboardPayload = message.payload as ScoreBoardChange
        (message.getByEventId(liveOverviewState.events) as DanaeLiveEvent?)?.liveData = scoreboardPayload.liveData
    }
}
