/*
 * Forwards only live events whose isSuspended is false. Each value is cast to LiveEventDto, so a
 * value of another type throws here.
 */
package telroTec.usecase.flashbet

import gr.valdelor.sportsbook.models.events.LiveEventDto
import kotlinx.coroutines.flow.FlowCollector

internal class FilterNotSuspendedCollector<T>(
    private val downstream: FlowCollector<T>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        (value as LiveEventDto).apply {
            if (!isSuspended) downstream.emit(value)
        }
    }
}
