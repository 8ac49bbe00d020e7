/*
 * Sets the navigation minimize visibility state to false for every emitted value, whatever that
 * value is.
 */
package gr.valdelor.sportsbook.betslip.ui.collapsed

import kotlinx.coroutines.flow.FlowCollector

class ScrollHideCollector(
    private val model: CollapsedBetslipViewModel,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        model.navigationMinimizeState.visibilityState.value = false
    }
}
