/*
 * Passes only ViewState.Success values on to the wrapped collector and drops every other state,
 * such as loading or error.
 */
package telroTec.usecase.flashbet

import arch.states.ViewState
import kotlinx.coroutines.flow.FlowCollector

/** Forwards only successful view states. */
class GetFlashBetMarketUseCase_filterActive_inlined_filterIsInstance_1_2<T>(val collector: FlowCollector<Any?>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        if (value is ViewState.Success<*>) {
            collector.emit(value)
        }
    }
}
