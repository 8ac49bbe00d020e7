package telroTec.usecase.flashbet

import gr.valdelor.sportsbook.models.LiveEventWithStatus
import kotlinx.coroutines.flow.FlowCollector

/** Forwards only live events that have not finished yet. */
class GetFlashBetMarketUseCase_filterActive_inlined_filter_1_2<T>(val collector: FlowCollector<Any?>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The unchecked cast throws ClassCastException if upstream emits anything other than a
        // LiveEventWithStatus.
        if (!(value as LiveEventWithStatus).hasFinished) {
            collector.emit(value)
        }
    }
}
