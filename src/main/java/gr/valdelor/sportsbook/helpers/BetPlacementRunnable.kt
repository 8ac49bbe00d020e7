package gr.valdelor.sportsbook.helpers

import common.enums.BetslipBonusTokenType
import common.helpers.ResultCallbackTask
import gr.valdelor.sportsbook.models.options.BetSlipOptions
import gr.valdelor.sportsbook.models.options.BetslipFreebetOptions

/**
 * Validates the stake of the selected tab against the selected bonus token and, when the check passes,
 * builds the [BetSlipOptions] (with a freebet entry if a freebet token is used) and places the bet.
 * Otherwise the placing state is reset and the callback receives a null result.
 */
class BetPlacementRunnable(
    private val slip: BetSlip,
    private val selectedIndex: Int,
    private val callback: ResultCallbackTask<Any?>,
    private val mode: Int,
    private val extraParams: Map<*, *>,
) : Runnable {
    override fun run() {
        val viewModel = slip.betslipViewModel
        val selectedToken = slip.getBetslipBonusToken(selectedIndex)

        // Only a result of exactly 10 from the balance check lets placement go ahead; any other
        // value takes the reset path below.
        if (slip.validateBalance(true, viewModel?.betslipDto, viewModel?.getTabTotalStake(selectedIndex) ?: 0f, selectedToken) == 10) {
            val options = BetSlipOptions()
            val id = selectedToken?.quantity
            // When no token is selected, this becomes the string "null".
            options.freebetId = id.toString()

            slip.applyBetslipToOptions(options, viewModel, selectedIndex)

            // The betslip is filled first, so the copy keeps its fields and only replaces bonuses,
            // mode and extra params.
            options.betslip = options.betslip?.copy(
                bonuses = if (selectedToken?.type == BetslipBonusTokenType.FREEBET) {
                    val freeBets = arrayListOf<BetslipFreebetOptions>()
                    val freeBet = BetslipFreebetOptions()
                    // Missing token values default to 0f, and a missing quantity gives the id
                    // string "null".
                    freeBet.amount = slip.selectedBonusToken?.value ?: 0f
                    freeBet.id = slip.selectedBonusToken?.quantity.toString()
                    slip.selectedBonusToken
                    freeBet.name = null
                    freeBet.remainingAmount = slip.selectedBonusToken?.bonusToken?.remainingAmount ?: 0f
                    freeBets.add(freeBet)
                    freeBets
                } else {
                    options.betslip?.bonuses
                },
                bonusMode = mode,
                extraParams = extraParams,
            )

            slip.placeBet(
                matchToken = true,
                options = options,
                callback = callback,
                numberOfRequests = 0,
            )
        } else {
            // Clears every in-progress flag and hides the progress indicator before the null
            // result, then advances the queue so later tasks are not stuck.
            slip.resetPlacingState()
            slip.placementInProgress = false
            slip.fragment?.setProgressVisible(false)
            callback.onResult(null)
            slip.taskQueue.runNext()
        }
    }
}
