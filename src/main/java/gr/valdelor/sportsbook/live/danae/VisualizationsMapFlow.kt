/*
 * Exposes one event's visualization descriptor by collecting the shared map StateFlow through a
 * key-picking collector. Collection starts from the current map and never completes on its own.
 */
package gr.valdelor.sportsbook.live.danae

import gr.valdelor.sportsbook.models.events.LiveEventVisualizationsDto
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

class VisualizationsMapFlow(
    private val source: StateFlow<Map<String, LiveEventVisualizationsDto?>>,
    private val key: String,
) : Flow<LiveEventVisualizationsDto?> {

    override suspend fun collect(collector: FlowCollector<LiveEventVisualizationsDto?>) {
        source.collect(VisualizationsMapCollector(collector, key))
    }
}
