/*
 * Cold flow of one event's stream availability: true when streams are enabled and the latest
 * source map holds its id.
 */
package gr.valdelor.sportsbook.live.danae

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

class ObserveHasStreamFlow(
    private val source: StateFlow<Map<String, List<Int>>>,
    private val reader: StreamsAvailabilityReader,
    private val eventId: String
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Config is read per emission; changing only it emits nothing.
        source.collect { value ->
            collector.emit(!reader.isStreamsDisabled() && value.containsKey(eventId))
        }
    }
}
