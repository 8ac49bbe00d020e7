/*
 * Runnable that shows the bet slip next to a floating bubble, at most once per shown state. If the
 * bubble is already marked shown it does nothing. If the slip has no view model it hands off to
 * the empty-state policy. Otherwise it marks the bubble shown, reads the bubble view's on-screen
 * position, adds the bubble's own x and y offsets, and asks the common flow to show the bet slip
 * there with the animated, expanded and fromRight flags passed through unchanged.
 */
package common.helpers

import geometry.ScreenPosition

class BetslipBubblePositioner(
        @JvmField val bubbleState: BetslipPlacementController,
        @JvmField val animated: Boolean,
        @JvmField val expanded: Boolean,
        @JvmField val fromRight: Boolean) : Runnable {
    override fun run() {
        val state = bubbleState
        val slip = state.betSlip
        val bpHelper = state.bubblePositionHelper
        val hasViewModel = slip.betslipViewModel != null
        val bstateShown = state.bubbleState.shown
        if (!bstateShown) {
            if (!hasViewModel) {
                state.emptyStatePolicy.handle()
            } else {
                // Set before showing, so a second run of this runnable finds shown true and does
                // nothing.
                state.bubbleState.shown = true
                val path = bpHelper.bubbleView
                path.setBubbleCount(8)
                val sb = path
                val view = sb.view
                val bubblePosition = IntArray(2)
                view.getLocationOnScreen(bubblePosition)
                val bubbleX = bubblePosition.getOrNull(0)
                // With a two-element array bubbleX is never null, so only an x of exactly 0 falls
                // back to the helper's default location; any other x uses the measured pair.
                val positionXAndY = if (bubbleX == null || bubbleX != 0) {
                    ScreenPosition(
                            bubblePosition.getOrNull(0) ?: 0,
                            bubblePosition.getOrNull(1) ?: 0)
                } else {
                    val pBubbleLocations = bpHelper.bubbleLocations
                    val defaultLocation = pBubbleLocations.defaultLocation
                    defaultLocation
                }
                val offsetX = sb.bubbleView.x.toInt()
                val offsetY = sb.bubbleView.y.toInt()
                val commonFlow = state.commonFlow
                // Example: a measured position of (100, 400) with bubble offsets (12, -8) gives a
                // target of (112, 392).
                val targetX = positionXAndY.x + offsetX
                val targetY = positionXAndY.y + offsetY
                val betSlipCallbacks = state.BetslipCallbacks()
                commonFlow.showBetslip(targetX, targetY, animated, expanded, fromRight, betSlipCallbacks)
            }
        }
    }
}
