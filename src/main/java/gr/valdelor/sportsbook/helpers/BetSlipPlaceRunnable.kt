/*
 * Runs one bet placement as a task. It first checks the balance and stops on any result other than
 * 10. Otherwise it builds BetSlipOptions and sends them through the network controller, whose
 * callbacks handle the outcome.
 */
package gr.valdelor.sportsbook.helpers

import gr.valdelor.sportsbook.betslip.ui.state.BetslipCounterOfferStateHolder
import gr.valdelor.sportsbook.models.options.BetSlipOptions

class BetSlipPlaceRunnable internal constructor(
    private val betSlip: BetSlip,
    private val counterOfferCallback: BetslipCounterOfferStateHolder.CounterOfferResponseHandler,
    private val genUid: String?,
    private val betType: Int,
    private val extraParams: Map<String, String>
) : Runnable {
    override fun run() {
        val betBalanceValidationResult = betSlip.validateBalance(
            true,
            betSlip.betslipViewModel?.betslipDto,
            betSlip.betslipViewModel?.totalStake ?: 0f,
            betSlip.selectedBonusToken
        )

        // On the stop path it clears the in-progress flag, hides progress, gives the handler null
        // and calls taskQueue.runNext(), so the queue is not left waiting on this task.
        if (betBalanceValidationResult != 10) {
            betSlip.placementInProgress = false
            betSlip.fragment?.setProgressVisible(false)
            counterOfferCallback.onResponse(null)
            betSlip.taskQueue.runNext()
            return
        }

        val options = BetSlipOptions()
        options.setGenUID(genUid)
        betSlip.applyBetslipOptions(options)

        // The betType and extraParams override the betslip only when applyBetslipOptions set one;
        // if it is null, the options go out without them.
        options.getBetslip()?.let { betslip ->
            options.setBetslip(betslip.copy(betType = betType, extraParameters = extraParams))
        }

        // The result arrives through these lambdas, which pass the same counterOfferCallback on to
        // handlePlaceResponse or handlePlaceError.
        betSlip.betslipNetworkController.bindBetslipFooter(
            options,
            { response -> betSlip.handlePlaceResponse(response, counterOfferCallback) },
            { response -> betSlip.handlePlaceError(response, counterOfferCallback) }
        )

    }
}
