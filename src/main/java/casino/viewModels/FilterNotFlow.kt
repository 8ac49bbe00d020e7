package casino.viewModels

import gr.valdelor.sportsbook.preevent.presentation.SubTabFilterModelsFilterNotCollector
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

/**
 * Mode 0 drops true values; any other mode collects source (a read-only StateFlow, whose collect
 * runs on the state flow it wraps) through the pre-event sub-tab collector instead.
 */
class FilterNotFlow(val source: StateFlow<*>, val mode: Int) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (mode) {
            0 -> (source as Flow<Any?>).collect(
                casino.viewModels.FilterNotCollector(collector)
            )

            else -> (source as Flow<Any?>).collect(
                SubTabFilterModelsFilterNotCollector(collector)
            )
        }
    }
}
