/*
 * Forwards only false values; true is dropped, and a null or non-Boolean value makes the cast
 * throw.
 */
package casino.viewModels

import kotlinx.coroutines.flow.FlowCollector

class FilterNotCollector(val downstream: FlowCollector<Any?>) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        if (value as Boolean) {
            return
        }
        downstream.emit(value)
    }
}
