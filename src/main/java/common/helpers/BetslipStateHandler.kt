/*
 * Keeps the betslip bubble in step with betslip state updates. Each non-null view model refreshes
 * the shown odds, then either refreshes the bubble or asks the placement controller to update it.
 * A null view model instead resets the bubble to a zero badge. The last applied view model is
 * stored in the shared touch state, so the next update can compare its leg count with it.
 */
package common.helpers

import com.selrinix.logging.ErrorLogger
import gr.valdelor.sportsbook.betslip.state.BetslipUserContext
import gr.valdelor.sportsbook.betslip.ui.state.flexbet.FlexBetSelectionState
import gr.valdelor.sportsbook.helpers.BetBuilderState
import gr.valdelor.sportsbook.helpers.BetSlip

class BetslipStateHandler(
    val betslip: BetSlip,
    private val betslipBubblePositionHelper: BetslipBubbleController,
    private val betslipNavigationHandler: BetslipPlacementController,
    private val betslipBubbleState: BetslipTouchState,
    private val emptyStatePolicy: BetslipUserContext,
    private val suppressNavigation: Boolean,
) : BetslipStateListener {

    override fun onStateChanged(betslipState: BetBuilderState) {
        val helper = betslipBubblePositionHelper
        val newBetslip = betslipState.viewModel
        // With no view model there is nothing to show, so the bubble is reset and no state is
        // stored.
        if (newBetslip == null) {
            resetBubble()
            return
        }
        val state = betslipBubbleState
        val oldState = state.state

        try {
            val bubble = helper.bubbleView
            bubble.showOdds(newBetslip.formattedOdds, newBetslip.legCount, newBetslip.selectedOddsText, newBetslip.selectedLegCount, newBetslip.isRestricted)
            // The special path runs only when there is no earlier state or the leg count grew,
            // navigation is not suppressed and there are no resulted bets. For example, going from
            // 2 to 3 legs qualifies, but 3 to 3 just refreshes.
            if ((oldState == null || newBetslip.legs.size > oldState.legs.size) &&
                !suppressNavigation &&
                !newBetslip.hasResultedBets) {
                // Yields the leg only when the DTO holds exactly one leg. Zero, several or null
                // legs give null, which falls through to a plain refresh.
                val newLeg = newBetslip.betslipDto.legs?.let { if (it.size == 1) it else null }?.get(0)
                if (newLeg?.isLive == true) {
                    // Only a single live leg reaches here. Leg type 1 refreshes the bubble, and
                    // any other type asks the placement controller to update it.
                    val isBetBuilder = newBetslip.betslipDto.legs?.let { if (it.size == 1) it else null }?.get(0)?.legType == 1
                    if (isBetBuilder) {
                        helper.refreshBubble()
                    } else {
                        betslipNavigationHandler.updateBubble(false, false, false)
                    }
                } else {
                    helper.refreshBubble()
                }
            } else {
                helper.refreshBubble()
            }
            // Stored after the bubble work so that the next call compares against this update. An
            // exception thrown before this point leaves the previous state in place.
            state.state = newBetslip
            if (!suppressNavigation) {
                // A pending reset is consumed once, and only outside the full betslip. If the full
                // betslip is open, the flag stays set for a later update.
                if (state.resetPending && !betslip.isFullBetslip) {
                    state.resetPending = false
                    betslipNavigationHandler.updateBubble(false, false, false)
                }
                if (newBetslip.isUpdating && !betslip.isFullBetslip) {
                    // This is the same object just stored in the state, so clearing the flag also
                    // clears it on the stored view model. That stops the same update from
                    // triggering twice.
                    val updatedBetslip = newBetslip
                    updatedBetslip.isUpdating = false
                    betslipNavigationHandler.updateBubble(false, false, false)
                }
            }
        } catch (e: Exception) {
            // Any failure during the update is logged and swallowed, so the listener keeps
            // receiving later states.
            ErrorLogger.logException(e)
        }
    }

    override fun onFlexBetChanged(flexBetState: FlexBetSelectionState?) {
        val bubble = betslipBubblePositionHelper.bubbleView
        bubble.setFlexBetState(flexBetState)
    }

    /**
     * Clears the helper's stored bubble state, then shows a badge of zero with the provider's
     * count. Visibility follows the state's badgeVisible flag.
     */
    fun resetBubble() {
        emptyStatePolicy.verifyConfiguration()
        val helper = betslipBubblePositionHelper
        val state = helper.bubbleState
        state.state = null
        val bubble = helper.bubbleView
        val shouldShowBubble = state.badgeVisible
        val count = helper.provider.provide()
        bubble.showBadge(0, count, shouldShowBubble)
    }
}
