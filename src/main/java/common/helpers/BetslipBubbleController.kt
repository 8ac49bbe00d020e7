/*
 * Drives the floating betslip bubble. At construction it picks either the legacy bubble view or
 * the compose view, and both are exposed as a BetslipBubbleView2. The shared BetslipTouchState
 * supplies the leg count, the extended flag and the saved quarter. Four invisible corner views set
 * the drag area: setExtended resizes the right-hand ones, and a delayed task later reads all four
 * into boundaries. It then hands them to the touch listener and moves the bubble back to its
 * quarter.
 */
package common.helpers

import android.view.View
import android.view.ViewGroup
import com.betano.sportsbook.R
import com.selrinix.sportsbook.betting_common.domain.selection.SelectionStateSource
import common.dependencyinjection.ViewComponentFactory
import common.views.betslipbubble.BetslipBubbleComposeView
import common.views.betslipbubble.BetslipBubbleFabAdapter
import common.views.betslipbubble.BetslipBubbleView
import common.views.betslipbubble.BetslipBubbleView2
import gr.valdelor.sportsbook.betslip.state.BetslipUserContext
import gr.valdelor.sportsbook.helpers.BetSlip
import gr.valdelor.sportsbook.listeners.BetslipTouchListener

class BetslipBubbleController (
    viewFactory: ViewComponentFactory,
    parent: View,
    internal val touchListener: BetslipTouchListener,
    private val betslipBubbleState: BetslipTouchState,
    betslip: BetSlip,
    private val emptyStatePolicy: BetslipUserContext,
) {

    /**
     * Held as the narrower SelectionStateSource, because refreshBubble reads only selectedCount
     * and maxSelections.
     */
    private val betslip: SelectionStateSource = betslip
    private var boundaries = BetslipBubbleBoundaries()
    /**
     * findViewById may return null for any corner view, which is why setExtended reaches them
     * through safe calls.
     */
    private val dummyUpLeftView = parent.findViewById<View>(R.id.v_dummy_upleft)
    private val dummyBottomLeftView = parent.findViewById<View>(R.id.v_dummy_bottomleft)
    private val dummyUpRightView = parent.findViewById<View>(R.id.v_dummy_upright)
    private val dummyBottomRightView = parent.findViewById<View>(R.id.v_dummy_bottomright)
    internal val bottomNavigationBarContainer = parent.findViewById<View>(R.id.bottom_navigation_bar_container)
    val bubbleView: BetslipBubbleView2

    var isActive = true

    private val isLegacyFabEnabled = viewFactory.localConfiguration.cachedConfiguration?.rewriteConfiguration?.isLegacyBetslipFabEnabled == true

    init {
        if (viewFactory.localConfiguration.cachedConfiguration?.rewriteConfiguration?.isLegacyBetslipFabEnabled == true) {
            // If the container is still the compose view, the inflated legacy layout replaces it
            // at the same child index, so its place among its siblings stays the same.
            parent.findViewById<View>(R.id.fl_betslip_button_container)?.also { legacyView ->
                if (legacyView is BetslipBubbleComposeView) {
                    (legacyView.parent as? ViewGroup)?.also { fabContainer ->
                        val idx = fabContainer.indexOfChild(legacyView)
                        fabContainer.removeViewAt(idx)
                        fabContainer.addView(viewFactory.layoutInflater.inflate(R.layout.betslip_button_legacy, fabContainer, false), idx)
                    }
                }
            }
            bubbleView = BetslipBubbleView(parent, touchListener, viewFactory.localConfiguration)
        } else {
            // This path needs the compose container to exist, since the result of findViewById is
            // used without a null check.
            bubbleView = parent
                .findViewById<BetslipBubbleComposeView>(R.id.fl_betslip_button_container)
                .also { it.setTouchListener(touchListener) }
                .let { view -> BetslipBubbleFabAdapter(view) }
        }
    }

    /** Update view based on current state model. */
    internal fun updateBadge() {
        val state = betslipBubbleState.state
        // A positive count is shown as text, so 3 legs become "3". A null state or zero clears the
        // badge with an empty string.
        if (state != null && state.legCount > 0) {
            bubbleView.setMessage(state.legCount.toString())
        }
        else {
            bubbleView.setMessage("")
        }
    }

    internal fun updateBoundaries() {
        // The constructor takes the corners in the order up-left, up-right, bottom-left,
        // bottom-right, which differs from the order of the fields above.
        boundaries = BetslipBubbleBoundaries(
            BetslipBubbleBoundaries.Location.fromView(dummyUpLeftView),
            BetslipBubbleBoundaries.Location.fromView(dummyUpRightView),
            BetslipBubbleBoundaries.Location.fromView(dummyBottomLeftView),
            BetslipBubbleBoundaries.Location.fromView(dummyBottomRightView)
        )
    }

    /**
     * Refreshes the bubble with the current betslip selection counts.
     */
    fun refreshBubble() {
        with(betslip) {
            // Run the empty state policy when nothing is selected.
            if (selectedCount == 0) {
                // The policy runs before the badge update and only when the selection count is
                // exactly zero.
                emptyStatePolicy.verifyConfiguration()
            }

            // Update bubble appearance and metrics.
            bubbleView.showBadge(
                maxSelections,
                selectedCount,
                betslipBubbleState.isExtended
            )
        }
    }

    fun setExtended(extended: Boolean) {
        val upRightLayoutParams = dummyUpRightView?.layoutParams
        val bottomRightLayoutParams = dummyBottomRightView?.layoutParams

        val resources = bubbleView.getView().resources
        // Picks one of four dimensions from two flags. With extended true and the legacy flag
        // false, for example, the result is betslip_bubble_extended_with_padding. The pixel value
        // is truncated to an Int.
        val width =
            resources.getDimension(
                if (extended) if (isLegacyFabEnabled) R.dimen.betslip_bubble_extended_with_padding_legacy else R.dimen.betslip_bubble_extended_with_padding else if (isLegacyFabEnabled) R.dimen.betslip_bubble_with_padding_legacy else R.dimen.betslip_bubble_with_padding).toInt()

        // Only the right-hand corner views are widened, so the right edge of the drag area follows
        // the bubble's current width.
        upRightLayoutParams?.width = width
        bottomRightLayoutParams?.width = width

        // The params are reassigned even though they were changed in place, because setting
        // layoutParams asks the view to lay itself out again.
        dummyUpRightView?.layoutParams = upRightLayoutParams
        dummyBottomRightView?.layoutParams = bottomRightLayoutParams
    }

    fun scheduleBoundsUpdate(delay: Long) {
        // The corner positions are read only when this runnable runs, delay ms later on the bubble
        // view's handler, not at call time.
        bubbleView.getView().postDelayed({
            // Update screen boundaries
            updateBoundaries()

            // The boundaries must be recomputed before they are handed over here and before the
            // bubble is animated to its quarter.
            touchListener.setScreenSizeAttributes(
                boundaries,
                AppUtils.getScreenSize(touchListener.context)
            )
            // Move the view to the correct quarter
            touchListener.animateToQuarter(bubbleView.getView(), betslipBubbleState.quarter)
        }, delay)
    }

}
