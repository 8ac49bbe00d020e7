/*
 * Builds a chain of flow stages over the use case's liveEventStateFlow, with each stage wrapping
 * the one before it. Logging lambdas report view states, finished events and suspended events. The
 * chain ends with the market stage for marketTypeId and two further stages. The final flow and the
 * current continuation are then handed to g.o, and its result is returned.
 */
package telroTec.usecase.flashbet

import arch.states.ViewState
import casino.viewModels.FilterFlow
import com.selrinix.android_utils.storage.AvailabilityFlowCollector
import common.helpers.SwitchingFlow
import gr.valdelor.sportsbook.betslip.ui.collapsed.MappingFlow
import gr.valdelor.sportsbook.foryou.presentation.bets.BetsFlow
import gr.valdelor.sportsbook.models.LiveEventWithStatus
import gr.valdelor.sportsbook.models.events.LiveEventDto
import gr.valdelor.sportsbook.preevent.presentation.MappedFlow
import gr.valdelor.sportsbook.viewModels.sharebet.SelectingFlow
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.g
import kotlinx.coroutines.flow.i
import kotlinx.coroutines.flow.onCompletion

/** Builds the flash bet market flow for the given market type and awaits its result. */
internal class GetFlashBetMarketUseCase_invoke_result_1_1(
    private val useCase: FlashBetMarketCollector,
    private val marketTypeId: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        // onCompletion logs once the state flow ends, whether it ends normally, with an error or
        // by cancellation.
        val stateFlow = useCase.liveEventStateFlow.onCompletion {
            useCase.log("liveEventStateFlow completed!")
        }
        val loggedStates = AvailabilityFlowCollector(stateFlow, { state: ViewState<LiveEventWithStatus> ->
            val isSuccess = state is ViewState.Success
            val isLoading = state is ViewState.Loading
            // The safe cast leaves exception null for Success and Loading states, so the log reads
            // exception=null for them.
            val exception = (state as? ViewState.Error)?.exception
            useCase.log("Live Event UiState: isSuccess=$isSuccess, isLoading=$isLoading, exception=$exception")
        }, 1)
        val successStates = MappingFlow(loggedStates, 2)
        val liveEvents = i(successStates, 1)
        val loggedFinished = AvailabilityFlowCollector(liveEvents, { status: LiveEventWithStatus ->
            if (status.hasFinished) {
                useCase.log("Event finished!")
            }
        }, 1)
        val activeEvents = SelectingFlow(loggedFinished, 2)
        val liveEventDtos = FilterFlow(activeEvents, 1)
        val loggedSuspended = AvailabilityFlowCollector(liveEventDtos, { dto: LiveEventDto ->
            if (dto.isSuspended) {
                useCase.log("Event suspended!")
            }
        }, 1)
        val activeLiveEvents = SwitchingFlow(loggedSuspended, 3)
        // The market stage collects this SwitchingFlow and looks for marketTypeId in each value it
        // emits.
        val market = GetFlashBetMarketUseCase_filterFlashBetMarket_inlined_mapNotNull_1(activeLiveEvents, useCase, marketTypeId)
        val marketWithSelections = BetsFlow(market, useCase, 2)
        val availability = MappedFlow(marketWithSelections, 1)
        // suspendCoroutineUninterceptedOrReturn returns g.o's value directly unless that value is
        // COROUTINE_SUSPENDED. In that case invoke suspends until the continuation is resumed.
        return suspendCoroutineUninterceptedOrReturn { continuation -> g.o(availability, continuation) }
    }
}
