/*
 * Unwraps the liveEvent carried by each LiveEventWithStatus and forwards it downstream. Values
 * whose liveEvent is null are skipped, so downstream never receives null.
 */
package telroTec.usecase.flashbet

import gr.valdelor.sportsbook.models.LiveEventWithStatus
import gr.valdelor.sportsbook.models.events.LiveEventDto
import kotlinx.coroutines.flow.FlowCollector

internal class LiveEventCollector(
    private val downstream: FlowCollector<LiveEventDto>,
): FlowCollector<LiveEventWithStatus> {
    override suspend fun emit(value: LiveEventWithStatus) {
        value.liveEvent?.let { liveEvent ->
            downstream.emit(liveEvent)
        }
    }
}
