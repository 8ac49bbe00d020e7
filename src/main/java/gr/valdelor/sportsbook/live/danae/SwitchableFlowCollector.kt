package gr.valdelor.sportsbook.live.danae

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import social.core.presentation.helpers.video.iframe.WebViewIFrameMappedCollector

/**
 * Maps the values of [state] before handing them on: mode 0 emits the offers of each live-event
 * market update, any other mode uses the web view iframe mapping.
 */
class SwitchableFlowCollector(
    val state: StateFlow<Any?>,
    val mode: Int
) : Flow<Any?> {

    /**
     * Collection never completes on its own, since a StateFlow never finishes; it ends only when
     * the collecting coroutine is cancelled.
     */
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (mode) {
            // The cast throws ClassCastException if the state holds any other value, and a null
            // state value also fails the cast, so mode 0 requires every value to be an
            // EventMarketUpdate.
            0 -> state.collect { update -> collector.emit((update as LiveEventMarketUseCase.EventMarketUpdate).offers) }
            else -> state.collect(WebViewIFrameMappedCollector(collector))
        }
    }
}
