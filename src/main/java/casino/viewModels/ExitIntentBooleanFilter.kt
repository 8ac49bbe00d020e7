/*
 * Wraps a Boolean flow so that collectors receive only its false values, through the filtering
 * collector.
 */
package casino.viewModels

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ExitIntentBooleanFilter(private val source: Flow<Boolean>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(ExitIntentBooleanFilterCollector(collector))
    }
}
