/*
 * Ignores the emitted flag and, on every emission, sets the betslip surface to PILL.
 */
package gr.valdelor.sportsbook.betslip.ui.collapsed

import common.helpers.analytics.betslip.BetslipSurface
import kotlinx.coroutines.flow.FlowCollector

class QuickDepositCollector(
    private val viewModel: CollapsedBetslipViewModel
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        viewModel.betslip.setSurface(BetslipSurface.PILL)
    }
}
