/*
 * Turns each successful view state into its payload for the next stage. Only non-null data is
 * forwarded, so a success that has no data emits nothing.
 */
package telroTec.usecase.flashbet

import arch.states.ViewState
import gr.valdelor.sportsbook.models.LiveEventWithStatus
import kotlinx.coroutines.flow.FlowCollector

internal class DataNotNullCollector(
    private val downstream: FlowCollector<LiveEventWithStatus>,
) : FlowCollector<ViewState.Success<*>> {
    override suspend fun emit(value: ViewState.Success<*>) {
        value.data?.let {
            // The cast is unchecked against the real payload type: any non-null data that is not a
            // LiveEventWithStatus throws ClassCastException here.
            downstream.emit(it as LiveEventWithStatus)
        }
    }
}
