/*
 * Adapts a plain callback into a flow collector that invokes it once per emitted value.
 */
package common.helpers

import kotlinx.coroutines.flow.FlowCollector

internal class StateEmitter<T>(private val onDataCollected: (T) -> Unit) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        onDataCollected(value)
    }
}
