/*
 * Keeps betslip size bookkeeping on the collapsed view model: a state without a betslip resets the
 * stored counts, and any other state is compared with them to decide whether to notify an update
 * and whether to set an effect.
 */
package gr.valdelor.sportsbook.betslip.ui.collapsed

import androidx.compose.material3.p2
import gr.valdelor.sportsbook.helpers.BetBuilderState
import kotlinx.coroutines.flow.FlowCollector

internal class BetslipSizeCollector(
    private val viewModel: CollapsedBetslipViewModel,
) : FlowCollector<BetBuilderState> {
    override suspend fun emit(value: BetBuilderState) {
        val viewmodel = value.viewModel
        // Resetting to 0 rather than -1 makes the next non-empty state count as growth.
        if (viewmodel == null) {
            viewModel.previousBetCount = 0
            viewModel.previousLegCount = 0
            viewModel.betslipMissing = true
            viewModel.needsRefresh = true
        } else {
            if (viewModel.previousBetCount == 0 && viewmodel.legCount > 0) {
                viewModel.visibilityFlow.value = false
            }
            val _legCount = viewmodel.legCount
            val previousCount = viewModel.previousBetCount
            viewModel.previousBetCount = _legCount
            // A stored -1 suppresses the notice; stored 2 and new 3 notify, while stored -1 and
            // new 3 do not.
            val shouldNotify = previousCount != -1 && _legCount > previousCount
            val legCount = viewmodel.legs.sumOf { builtBet ->
                builtBet.betslipLeg.legItems?.count() ?: 0
            }
            val previousLegCount = viewModel.previousLegCount
            viewModel.previousLegCount = legCount
            val legsIncreased = previousLegCount != -1 && legCount > previousLegCount
            // Both flags are one-shot and are cleared here, so only one state after they are set
            // forces a refresh.
            val shouldRefresh = if (viewmodel.isUpdating || viewModel.touchState.wasTouched) {
                viewmodel.isUpdating = false
                viewModel.touchState.wasTouched = false
                true
            } else {
                false
            }
            if (shouldNotify || legsIncreased || shouldRefresh) {
                viewModel.updateNotifier.notifyUpdate()
            }
            if (shouldRefresh && !viewModel.betslipController.isBlocked) {
                viewModel.setEffect(p2(19))
            }
        }
    }
}
