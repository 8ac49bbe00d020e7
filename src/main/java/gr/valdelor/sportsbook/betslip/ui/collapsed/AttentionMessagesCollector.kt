/*
 * Restarts the view model's attention timer on every emitted value and ignores the value itself.
 */
package gr.valdelor.sportsbook.betslip.ui.collapsed

import kotlinx.coroutines.flow.FlowCollector

internal class AttentionMessagesCollector(
    private val viewModel: CollapsedBetslipViewModel,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        viewModel.attentionTimer.restart()
    }
}
