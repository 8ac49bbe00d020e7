package telroTec.usecase.flashbet

import gr.valdelor.sportsbook.models.LiveEventWithStatus
import kotlinx.coroutines.flow.FlowCollector

/** Forwards the live event of a status, skipping missing events. */
class GetFlashBetMarketUseCase_filterActive_inlined_mapNotNull_2_2<T>(val collector: FlowCollector<Any?>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // A status without a live event emits nothing, so downstream is not told the event
        // vanished.
        val liveEvent = (value as LiveEventWithStatus).liveEvent
        if (liveEvent != null) {
            collector.emit(liveEvent)
        }
    }
}
