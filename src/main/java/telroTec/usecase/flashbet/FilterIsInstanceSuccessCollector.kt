/*
 * Passes on only values that are ViewState.Success and silently drops every other state. The
 * generic T lets it sit behind any upstream element type.
 */
package telroTec.usecase.flashbet

import arch.states.ViewState
import kotlinx.coroutines.flow.FlowCollector

internal class FilterIsInstanceSuccessCollector<T>(
    private val downstream: FlowCollector<ViewState.Success<*>>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        if (value is ViewState.Success<*>) downstream.emit(value)
    }
}
