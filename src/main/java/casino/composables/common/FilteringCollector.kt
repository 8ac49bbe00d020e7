/*
 * Passes only true values on to the wrapped collector.
 */
package casino.composables.common

import kotlinx.coroutines.flow.FlowCollector

// Forwards only true values downstream.
class FilteringCollector(val downstream: FlowCollector<Boolean>) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // False values are dropped here.
        if (value) {
            this.downstream.emit(value)
        }
    }
}
