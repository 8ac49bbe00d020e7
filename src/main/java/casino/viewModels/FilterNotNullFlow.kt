/*
 * Filters a source flow by nullness in opposite directions: mode 0 keeps only nulls through
 * FilterNotNullCollector, while other modes use filterNotNull and keep only non-null values.
 */
package casino.viewModels

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.filterNotNull

class FilterNotNullFlow(val source: Flow<*>, val mode: Int) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (mode) {
            0 -> (source as Flow<Any?>).collect(
                casino.viewModels.FilterNotNullCollector(collector)
            )

            else -> (source as Flow<Any?>).filterNotNull().collect(collector)
        }
    }
}
