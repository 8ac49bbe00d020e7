/*
 * Forwards only events whose hasFinished is false. Every value is cast to LiveEventWithStatus, so
 * T must be that type; any other value throws ClassCastException.
 */
package telroTec.usecase.flashbet

import gr.valdelor.sportsbook.models.LiveEventWithStatus
import kotlinx.coroutines.flow.FlowCollector

internal class FilterNotFinishedCollector<T>(
    private val downstream: FlowCollector<T>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        (value as LiveEventWithStatus).run {
            if (!hasFinished) downstream.emit(value)
        }
    }
}
