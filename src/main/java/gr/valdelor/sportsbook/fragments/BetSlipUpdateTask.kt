/*
 * Timer task that asks the fragment's bet slip to recompute one selection's stake and, when that
 * gives update options, queues a bet update for the current tab and starts it.
 */
package gr.valdelor.sportsbook.fragments

import gr.valdelor.sportsbook.helpers.BetUpdateTask
import gr.valdelor.sportsbook.viewModels.BetslipBetState
import java.util.TimerTask

class BetSlipUpdateTask(
    val fragment: BetSlipFragment,
    val viewModel: BetslipBetState,
    val selectionKey: String,
) : TimerTask() {

    override fun run() {
        // A null result means there is nothing to send, so no count, task or queue run follows.
        val betUpdateOptions = fragment.betSlip.updateBetAmount(viewModel, selectionKey)
        if (betUpdateOptions != null) {
            fragment.betSlip.incrementAmountCount()
            val betSlip = fragment.betSlip
            val tab = betSlip.betslipTabState.currentTabCount
            betSlip.enqueueTask(
                BetUpdateTask(betSlip, tab, betUpdateOptions, null),
            )
            betSlip.taskQueue.runNext()
        }
    }
}
