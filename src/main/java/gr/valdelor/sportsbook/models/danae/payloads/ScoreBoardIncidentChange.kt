/*
 * Applies a scoreboard incident update to the live event, clearing its incident list when reset is
 * true and then appending the incoming incidents in order.
 */
package gr.valdelor.sportsbook.models.danae.payloads

import gr.valdelor.sportsbook.models.danae.DanaeLiveEventState
import gr.valdelor.sportsbook.models.danae.DanaeMessage
import gr.valdelor.sportsbook.models.danae.Incident

data class ScoreBoardIncidentChange(
    val incidents: List<Incident>,
    val reset: Boolean? = false
) : PayLoad() {
    override fun handleEventMessage(message: DanaeMessage, liveEventState: DanaeLiveEventState) {
        super.handleEventMessage(message, liveEventState)
        val payload = message.payload as ScoreBoardIncidentChange
        // A null or false reset just appends, and a null event or incident list skips both steps.
        if (payload.reset == true) {
            liveEventState.event?.incidents?.clear()
        }
        liveEventState.event?.incidents?.addAll(payload.incidents)
    }
}
