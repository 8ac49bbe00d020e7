/*
 * Pushes ticking clock times into the cached compose states: each cached entry whose id appears in
 * the emitted map gets the formatted time as its new value. Ids in the map with no cached entry
 * are ignored, and cached entries absent from the map keep their last text.
 */
package gr.valdelor.sportsbook.homepage.topevents.ui

import androidx.compose.runtime.MutableState
import gr.valdelor.sportsbook.live.danae.SelfRunningEventClock
import kotlinx.coroutines.flow.FlowCollector

internal class SelfRunningClocksCollector(
    private val delegate: TopEventsDelegate,
) : FlowCollector<Map<String, SelfRunningEventClock>> {
    override suspend fun emit(value: Map<String, SelfRunningEventClock>) {
        delegate.cacheMap.forEach { (id, resultAsCompose) ->
            // Only the clocks present in the emitted map are updated
            value[id]?.let { model ->
                resultAsCompose.value = TopEventsDelegate.formatTime(model)
            }
        }
    }
}
