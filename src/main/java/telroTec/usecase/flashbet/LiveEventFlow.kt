/*
 * Exposes the FlowAdapter source as a flow of LiveEventDto. On collect it hands the source a
 * LiveEventCollector around the given collector, so statuses without a live event are dropped.
 */
package telroTec.usecase.flashbet

import casino.viewModels.FlowAdapter
import gr.valdelor.sportsbook.models.events.LiveEventDto
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class LiveEventFlow(
    private val source: FlowAdapter,
) : Flow<LiveEventDto> {
    override suspend fun collect(collector: FlowCollector<LiveEventDto>) {
        source.collect(
            LiveEventCollector(collector)
        )
    }
}
