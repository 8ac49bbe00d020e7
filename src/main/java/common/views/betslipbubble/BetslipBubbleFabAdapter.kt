/*
 * Presents the compose bubble through the BetslipBubbleView2 interface by forwarding each call to
 * one method of the wrapped view, keeping no state of its own.
 */
package common.views.betslipbubble

import android.view.View
import gr.valdelor.sportsbook.betslip.ui.state.flexbet.FlexBetSelectionState

class BetslipBubbleFabAdapter(
    val fab: BetslipBubbleComposeView
) : BetslipBubbleView2 {

    /**
     * Both view and getBubbleView return the same wrapped instance.
     */
    override fun getView(): View = fab

    override fun getBubbleView(): View = fab

    override fun addListener(listener: BetslipBubbleView2.BetslipBubbleCallbacks) {
        // Listeners go straight into the view's own set, which updateFabOdds notifies.
        fab.listeners.add(listener)
    }

    override fun removeListener(listener: BetslipBubbleView2.BetslipBubbleCallbacks) {
        fab.listeners.remove(listener)
    }

    override fun setMessage(text: String) {
        // The message text is parsed as a bet count; blank text hides the bubble.
        fab.setBubbleCountText(text)
    }

    override fun setBubbleCount(visibility: Int) {
        // Despite its name, this sets the bubble's visibility from an Android visibility constant.
        fab.setBubbleVisibility(visibility)
    }

    override fun showBadge(count: Int, totalExecutions: Int?, isBetlistExpanded: Boolean) {
        // The bubble ignores this while the bet list is expanded.
        fab.updateCount(count, totalExecutions, isBetlistExpanded)
    }

    override fun showOdds(
        multiplierOdds: String,
        betCount: Int,
        betBuilderOdds: String,
        numPlacedBetBuilderLegs: Int,
        isPlaying: Boolean
    ) {
        fab.updateFabOdds(multiplierOdds, betCount, betBuilderOdds, numPlacedBetBuilderLegs, isPlaying)
    }

    override fun setFlexBetState(flexBetSelectionState: FlexBetSelectionState?) {
        fab.setFlexBetFabState(flexBetSelectionState)
    }
}
