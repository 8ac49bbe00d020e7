/*
 * Wraps another collector; on a false emission it returns without calling it.
 */
package gr.valdelor.sportsbook.betslip.ui.collapsed

import kotlinx.coroutines.flow.FlowCollector

// Forwards only true values
internal class QuickDepositFilterCollector(
    private val upstream: FlowCollector<Boolean>
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) {
            upstream.emit(value)
        }
    }
}
