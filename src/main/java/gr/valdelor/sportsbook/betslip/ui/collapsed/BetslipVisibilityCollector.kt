/*
 * Ignores the emitted value: every emission calls the visibility tracker and sets visibilityFlow
 * to true.
 */
package gr.valdelor.sportsbook.betslip.ui.collapsed

import kotlinx.coroutines.flow.FlowCollector

internal class BetslipVisibilityCollector(
    private val viewModel: CollapsedBetslipViewModel,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        viewModel.visibilityTracker.track()
        viewModel.visibilityFlow.value = true
    }
}
