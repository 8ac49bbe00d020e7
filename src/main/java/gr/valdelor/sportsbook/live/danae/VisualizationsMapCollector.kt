/*
 * Forwards only the entry for key from each visualization map. A missing key and a null entry both
 * reach downstream as null.
 */
package gr.valdelor.sportsbook.live.danae

import gr.valdelor.sportsbook.models.events.LiveEventVisualizationsDto
import kotlinx.coroutines.flow.FlowCollector

class VisualizationsMapCollector(
    private val downstream: FlowCollector<LiveEventVisualizationsDto?>,
    private val key: String,
) : FlowCollector<Map<String, LiveEventVisualizationsDto?>> {

    override suspend fun emit(value: Map<String, LiveEventVisualizationsDto?>) {
        downstream.emit(value[key])
    }
}
