package casino.viewModels

import gr.valdelor.sportsbook.preevent.presentation.PreEventSubTabFilterNotCollector
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.t

/**
 * Mode 0 drops true values; any other mode requires source to be a t and collects its inner flow a
 * instead.
 */
class FilterNotFlow(val source: StateFlow<*>, val mode: Int) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (mode) {
            0 -> (source as Flow<Any?>).collect(
                casino.viewModels.FilterNotCollector(collector)
            )

            else -> (source as t<*>).a.collect(
                PreEventSubTabFilterNotCollector(collector)
            )
        }
    }
}
