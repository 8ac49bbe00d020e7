package telroTec.usecase.flashbet

import arch.states.ViewState
import kotlinx.coroutines.flow.FlowCollector

/** Forwards the data of a successful view state, skipping missing data. */
class GetFlashBetMarketUseCase_filterActive_inlined_mapNotNull_1_2<T>(val collector: FlowCollector<Any?>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The cast relies on an earlier step having passed only Success states; anything else
        // throws here.
        val data = (value as ViewState.Success<*>).data
        if (data != null) {
            collector.emit(data)
        }
    }
}
