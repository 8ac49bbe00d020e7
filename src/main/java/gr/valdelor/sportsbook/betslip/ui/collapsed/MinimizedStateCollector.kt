/*
 * Writes each minimize decision into the view model state, and calls the minimize handler first
 * when the value is true.
 */
package gr.valdelor.sportsbook.betslip.ui.collapsed

import kotlinx.coroutines.flow.FlowCollector

class MinimizedStateCollector(
    private val model: CollapsedBetslipViewModel,
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        if (value) {
            model.minimizeHandler.onMinimized()
        }
        model.updateState { copy(isMinimized = value) }
    }
}
