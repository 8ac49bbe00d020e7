/*
 * Reacts to the buttons of the bet-update bottom sheet. Dismissing and cancelling log the same
 * cancel-click event. Confirming logs the update click and applies stakeAmount to the slip's
 * active bet; when update options can be built, it also marks the slip as updating, shows the
 * loader and runs a BetUpdateTask. With no active bet, nothing happens after the tracking call.
 */
package gr.valdelor.sportsbook.fragments

import common.helpers.CommonHelper
import common.helpers.ResultCallback
import common.helpers.analytics.betslip.BetslipEvent
import gr.valdelor.sportsbook.betslip.model.BetslipAction2
import gr.valdelor.sportsbook.betting.ui.bottomsheet.BottomSheetCallback
import gr.valdelor.sportsbook.helpers.BetUpdateTask
import gr.valdelor.sportsbook.models.options.BetUpdateOptions
import java.util.Collections
import java.util.Locale

class BetSlipSheetCallback2(fragment: BetSlipFragment, val stakeAmount: Double) : BottomSheetCallback {

    val betSlipFragment = fragment
    override fun onDismiss() {
        betSlipFragment.betSlip.trackEvent(BetslipEvent.UpdatePopupEvent.UpdatePopupCancelClicked.instance)
    }

    override fun onConfirm() {
        val slipFragment = betSlipFragment
        slipFragment.betSlip.trackEvent(BetslipEvent.UpdatePopupEvent.UpdatePopupUpdateClicked.instance)
        val activeBet = slipFragment.betSlip.getActiveBet()
        if (activeBet != null) {
                val slip = slipFragment.betSlip
                val currency = CommonHelper.formatDecimal(stakeAmount, 0, 2, Locale.getDefault())
                // The options are built before the new stake is assigned, so they come from the
                // bet as it stood plus the amount formatted by CommonHelper.formatDecimal in the
                // default locale.
                val options: BetUpdateOptions? = slip.buildUpdateOptions(activeBet, currency)
                activeBet.stake = stakeAmount
                // When a view model is present, it is told of the stake change whether or not an
                // update request follows.
                if (slipFragment.betslipViewModel != null) {
                    val ids: List<String> = Collections.singletonList(activeBet.bet.getId())
                    slipFragment.betslipViewModel!!.onAction(BetslipAction2.OnActiveBetsStakeChanged(ids, stakeAmount))
                }
                // With null options the stake changes only locally and no request is sent.
                if (options != null) {
                    slipFragment.betSlip.isUpdatingBets = true
                    slipFragment.betSlipView.setActionsEnabled(false)
                    slipFragment.betSlipView.showLoading(true)
                    slipFragment.betSlip.notifyChanged()
                    val slip1 = slipFragment.betSlip
                    // The callback only hides the loader and ignores the result object.
                    val stub: ResultCallback = object : ResultCallback {
                        override fun onResult(obj: Any?) {
                            betSlipFragment.betSlipView.showLoading(false)
                        }
                    }
                    // Each task gets a fresh id from requestIds, taken just before it is executed.
                    val requestId = slip1.requestIds.next()
                    slip1.execute(BetUpdateTask(slip1, requestId, options, stub))
                    slip1.changeNotifier.notifyChange()
            }
        }
    }
    override fun onCancel() {
        betSlipFragment.betSlip.trackEvent(BetslipEvent.UpdatePopupEvent.UpdatePopupCancelClicked.instance)
    }
}
