/*
 * Turns a bet placement response into what the user sees next. handleAccept checks the shared
 * BetslipTouchState and, when the response carries receipts, passes it to showReceipt, which
 * stores it in the StateHolder, runs the receipt lambda, serializes it and asks the navigator to
 * show it in the activity's receipt holder view. The receipt listener then either opens missions
 * through showMissions or hides that holder again. The activity is held weakly, so every view
 * lookup copes with it being gone.
 */
package common.helpers

import android.view.View
import androidx.compose.ui.platform.ComposeView
import com.betano.sportsbook.R
import com.selrinix.network.serializer.JsonSerializer2
import common.activities.CommonActivity
import common.navigation.AppNavigator
import common.navigation.CommonFlow
import common.views.receipt.ReceiptViewInterface
import common.views.receipt.ReceiptViewType
import gr.valdelor.sportsbook.betslip.state.BetslipUserContext
import gr.valdelor.sportsbook.fragments.BetSlipFragment
import gr.valdelor.sportsbook.helpers.BetSlip
import gr.valdelor.sportsbook.helpers.EventFragmentIntent
import gr.valdelor.sportsbook.helpers.MissionsLauncher
import gr.valdelor.sportsbook.helpers.StateHolder
import gr.valdelor.sportsbook.models.betslip.BetslipPlaceResponseDto
import java.lang.ref.WeakReference

class BetslipPlacementController(
    val betSlip: BetSlip,
    private val serializer: JsonSerializer2,
    private val missionsHelper: MissionsLauncher,
    val bubblePositionHelper: BetslipBubbleController,
    private val betPlacementHelper: StateHolder,
    commonFlow: CommonFlow,
    private val activityRef: WeakReference<CommonActivity>,
    private val extraState: ReviewPromptState?,
    val bubbleState: BetslipTouchState,
    val emptyStatePolicy: BetslipUserContext,
    private val onHandleLogin: () -> Unit,
    private val onHandleMyAccountRoute: (String) -> Unit,
    private val onShowReceipt: () -> Unit,
    private val onNavigateToEvent: (EventFragmentIntent, BetSlipFragment) -> Unit,
    private val onNavigateToSavedBetslips: () -> Unit
) {

    /**
     * Holds the injected CommonFlow as an AppNavigator, which the dismiss and showReceipt calls
     * below go through.
     */
    val commonFlow: AppNavigator = commonFlow

    /**
     * Inner, so each callback reaches the controller's lambdas, navigator and bubble host
     * directly.
     */
    inner class BetslipCallbacks {
        fun onFailure() {
            AppUtils.reportLegacyIssue("", "CODE_40")
            commonFlow.dismiss()
        }

        fun onClose() {
            onHandleLogin()
            bubblePositionHelper.bubbleHost.setBubbleState(0)
        }

        fun onRouteSelected(route: String) {
            onHandleMyAccountRoute(route)
        }
    }

    fun handleAccept(acceptDto: BetslipPlaceResponseDto) {
        // When a placement or a receipt is still in flight, this reports and dismisses, but it
        // does not return, so the receipt check below still runs.
        if (bubbleState.isBetPlacing || bubbleState.isReceiptPending) {
            AppUtils.reportLegacyIssue("", "CODE_42")
            commonFlow.dismiss()
        }
        // A null or empty receipt list shows nothing and leaves isReceiptPending as it was.
        if (acceptDto.receipt?.isNotEmpty() == true) {
            bubbleState.isReceiptPending = false
            showReceipt(acceptDto, ReceiptViewType.DEFAULT)
        }
    }

    // Posts a bubble update to the bubble host.
    fun updateBubble(showBubble: Boolean, animate: Boolean, forceUpdate: Boolean) {
        bubblePositionHelper.bubbleHost.handler.post(
            BetslipBubblePositioner(this, showBubble, animate, forceUpdate)
        )
    }

    fun showReceipt(
        placement: BetslipPlaceResponseDto?,
        receiptViewType: ReceiptViewType
    ) {
        // A null placement leaves the StateHolder, the lambda and the holder view untouched.
        if (placement == null) return

        // The StateHolder gets the placement before onShowReceipt runs, so the lambda can read it.
        betPlacementHelper.updatePlacement(placement)

        onShowReceipt()

        // The navigator receives the placement as a serialized string rather than as the object
        // itself.
        val v: String = serializer.serialize(placement)
        val activity = activityRef.get()
        // If the activity has been collected, the holder is null and both visibility changes are
        // skipped.
        val receiptHolder = activity?.findViewById<View>(R.id.fl_receipt_holder)
        receiptHolder?.visibility = View.VISIBLE

        commonFlow.showReceipt(
            v, receiptViewType,
            object : ReceiptViewInterface.ReceiptListener {
                override fun onBue(betGuid: String?) {
                    // Passes the captured placement, not the betGuid argument, so missions cover
                    // every bet in that response.
                    showMissions(this@BetslipPlacementController, placement)
                }

                override fun dismiss() {
                    // Hides the same holder that was made visible above.
                    receiptHolder?.visibility = View.GONE
                }
            }
        )
    }

    companion object {
        // Opens the missions screen for the placed bets when missions are available.
        @JvmStatic
        fun showMissions(controller: BetslipPlacementController, dto: BetslipPlaceResponseDto) {
            val activity = controller.activityRef.get()
            if (activity != null && dto.hasMissionsAvailable()) {
                val betIds = ArrayList<String>()
                // A null receipt list yields an empty list of ids, and receipts without a betId
                // are left out.
                for (receipt in dto.receipt ?: ArrayList()) {
                    val betId = receipt.betId
                    if (betId != null) {
                        betIds.add(betId)
                    }
                }

                controller.missionsHelper.openMissions(
                    activity,
                    betIds,
                    activity.findViewById<ComposeView>(R.id.composeView),
                    androidx.compose.foundation.gestures.snapping.i(controller, activity, 13)
                )
            }
        }
    }
}
