/*
 * Watches the state and quick-deposit flows together, combines their latest values through the
 * transform, and passes only changed results through the filter to the collector.
 */
package gr.valdelor.sportsbook.betslip.ui.collapsed

import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged

class QuickDepositAppearanceObserver(private val model: CollapsedBetslipViewModel) {
    suspend fun run() {
        model.stateFlow
            .combine(model.quickDepositFlow, quickDepositAppearanceTransform)
            .distinctUntilChanged()
            .collect(QuickDepositAppearanceFilter(QuickDepositCollector(model)))
    }
}
