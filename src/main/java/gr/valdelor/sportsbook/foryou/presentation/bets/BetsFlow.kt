/*
 * Adapts a flow of bets states into a flow of segment UI states, and hands each conversion to
 * BetsStateCollector.
 */
package gr.valdelor.sportsbook.foryou.presentation.bets

import gr.valdelor.sportsbook.foryou.model.ForYouComponentType
import gr.valdelor.sportsbook.foryou.model.bets.presentation.ForYouBetsState
import gr.valdelor.sportsbook.segments.model.presentation.SegmentUiState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Maps each bets state into the segment UI state of the bets component.
class BetsFlow<T : ForYouComponentsFlowUiModel>(
    private val bets: Flow<ForYouBetsState>,
    private val useCase: ForYouBetsUseCase,
) : Flow<SegmentUiState<T>> {
    /**
     * Each collect call subscribes to bets anew with a fresh BetsStateCollector wrapping that
     * caller's collector, so converted states arrive in upstream order.
     */
    override suspend fun collect(collector: FlowCollector<SegmentUiState<T>>) =
        bets.collect(
            BetsStateCollector(
                collector, useCase
            )
        )
}
