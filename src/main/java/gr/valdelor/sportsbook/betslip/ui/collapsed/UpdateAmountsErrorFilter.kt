/*
 * Passes a signal on to the wrapped collector only while the betslip's loading state reads false,
 * and drops signals that arrive during loading.
 */
package gr.valdelor.sportsbook.betslip.ui.collapsed

import kotlinx.coroutines.flow.FlowCollector

class UpdateAmountsErrorFilter(
    private val collector: FlowCollector<Unit>,
    private val viewModel: CollapsedBetslipViewModel
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        if (!viewModel.betSlip.loadingStateFlow.value) collector.emit(value)
    }
}
