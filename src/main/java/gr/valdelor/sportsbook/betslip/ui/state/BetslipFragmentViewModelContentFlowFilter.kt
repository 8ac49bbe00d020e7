/*
 * Filters an upstream BetBuilderState flow by wrapping each collector, so only states with legs
 * reach it.
 */
package gr.valdelor.sportsbook.betslip.ui.state

import gr.valdelor.sportsbook.helpers.BetBuilderState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits downstream only those BetBuilderState values that have at least one leg
 */
class BetslipFragmentViewModelContentFlowFilter
constructor(private val upstream: Flow<BetBuilderState>) : Flow<BetBuilderState> {

    override suspend fun collect(collector: FlowCollector<BetBuilderState>) {
        // Filtering runs inside upstream collection, with no buffering.
        upstream.collect(Collector(collector))
    }

    private class Collector constructor(private val downstream: FlowCollector<BetBuilderState>) :
        FlowCollector<BetBuilderState> {

        override suspend fun emit(value: BetBuilderState) {
            // A null viewModel counts as zero legs; legCount 0 is dropped, 1 is emitted.
            if ((value.viewModel?.legCount ?: 0) > 0) {
                downstream.emit(value)
            }
        }
    }
}
