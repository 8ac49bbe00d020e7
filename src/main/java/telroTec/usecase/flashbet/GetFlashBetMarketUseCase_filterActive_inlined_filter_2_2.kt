/*
 * Forwards live events whose isSuspended flag is false and drops suspended ones; the cast throws
 * ClassCastException if the value is not a LiveEventDto.
 */
package telroTec.usecase.flashbet

import gr.valdelor.sportsbook.models.events.LiveEventDto
import kotlinx.coroutines.flow.FlowCollector

/** Forwards only live events that are not suspended. */
class GetFlashBetMarketUseCase_filterActive_inlined_filter_2_2<T>(val collector: FlowCollector<Any?>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        if (!(value as LiveEventDto).isSuspended) {
            collector.emit(value)
        }
    }
}
