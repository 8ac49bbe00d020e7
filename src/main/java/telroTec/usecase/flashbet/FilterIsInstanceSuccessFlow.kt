/*
 * Narrows a ViewState flow to its Success states by collecting upstream through
 * FilterIsInstanceSuccessCollector. When DataNotNullFlow wraps it, the result yields non-null
 * LiveEventWithStatus values.
 */
package telroTec.usecase.flashbet

import arch.states.ViewState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class FilterIsInstanceSuccessFlow(
    private val upstream: Flow<ViewState<*>>,
) : Flow<ViewState.Success<*>> {
    override suspend fun collect(collector: FlowCollector<ViewState.Success<*>>) {
        upstream.collect(
            FilterIsInstanceSuccessCollector(collector)
        )
    }
}
