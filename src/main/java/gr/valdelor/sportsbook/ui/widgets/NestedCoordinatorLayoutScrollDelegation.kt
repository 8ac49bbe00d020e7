/*
 * A CoordinatorLayout that is also a nested-scrolling child, so scrolls started by a descendant
 * reach both this layout's behaviors and an outer nested-scrolling parent through
 * NestedScrollingChildHelper. Start and stop are forwarded to both sides, and a start is accepted
 * if either side accepts it. Pre-scroll goes to the behaviors first and the remainder goes
 * outward, while scroll goes outward first; flings are offered to both, with the results OR-ed.
 * The NestedScrollingChild methods and the overloads without a type argument use type 0, the touch
 * type.
 */
package gr.valdelor.sportsbook.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.NestedScrollingChildHelper
import androidx.core.view.NestedScrollingChild

@Suppress("ViewConstructor")
class NestedCoordinatorLayoutScrollDelegation @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) :
    CoordinatorLayout(context, attrs, defStyleAttr), NestedScrollingChild {

    /**
     * Declared before the init block so that it exists when the enabled flag is set there; every
     * nested-scrolling query and dispatch goes through it.
     */
    private val scrollingHelper = NestedScrollingChildHelper(this)

    init {
        isNestedScrollingEnabled = true
    }

    /**
     * The NestedScrollingChild calls below pass type 0, the touch type, to the helper.
     */
    override fun dispatchNestedFling(velocityX: Float, velocityY: Float, consumed: Boolean): Boolean {
        return scrollingHelper.dispatchNestedFling(velocityX, velocityY, consumed)
    }

    override fun dispatchNestedPreFling(velocityX: Float, velocityY: Float): Boolean {
        return scrollingHelper.dispatchNestedPreFling(velocityX, velocityY)
    }

    override fun dispatchNestedPreScroll(dx: Int, dy: Int, consumed: IntArray?, offsetInWindow: IntArray?): Boolean {
        return scrollingHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow, 0)
    }

    override fun dispatchNestedScroll(
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
        offsetInWindow: IntArray?,
    ): Boolean {
        return scrollingHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow, 0)
    }

    override fun hasNestedScrollingParent(): Boolean {
        return scrollingHelper.hasNestedScrollingParent(0)
    }

    override fun isNestedScrollingEnabled(): Boolean {
        return scrollingHelper.isNestedScrollingEnabled
    }

    override fun onNestedFling(target: View, velocityX: Float, velocityY: Float, consumed: Boolean): Boolean {
        // Super's result is stored first, so the outward dispatch runs whether or not a behavior
        // handled the fling.
        val viewHandledFling = super.onNestedFling(target, velocityX, velocityY, consumed)
        return scrollingHelper.dispatchNestedFling(velocityX, velocityY, consumed) || viewHandledFling
    }

    override fun onNestedPreFling(target: View, velocityX: Float, velocityY: Float): Boolean {
        val viewHandledPreFling = super.onNestedPreFling(target, velocityX, velocityY)
        return scrollingHelper.dispatchNestedPreFling(velocityX, velocityY) || viewHandledPreFling
    }

    /**
     * The layout's own behaviors are offered the full dx and dy, the outer parent is offered what
     * they leave, and the two consumed amounts are added together.
     */
    override fun onNestedPreScroll(target: View, dx: Int, dy: Int, consumed: IntArray, type: Int) {
        // Separate arrays keep each side's consumption apart; the outer parent is offered only the
        // delta the behaviors left.
        val superConsumed = intArrayOf(0, 0)
        super.onNestedPreScroll(target, dx, dy, superConsumed, type)

        val delegateConsumed = intArrayOf(0, 0)
        // For example, a dy of 30 with 10 taken by the behaviors offers 20 outward; if the outer
        // parent takes 5, consumed[1] becomes 15.
        scrollingHelper.dispatchNestedPreScroll(dx - superConsumed[0], dy - superConsumed[1], delegateConsumed, null, type)

        consumed[0] = superConsumed[0] + delegateConsumed[0]
        consumed[1] = superConsumed[1] + delegateConsumed[1]
    }

    override fun onNestedScroll(
        target: View,
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
        type: Int,
    ) {
        super.onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type)
    }

    override fun onStartNestedScroll(child: View, target: View, axes: Int, type: Int): Boolean {
        val searchedTargetViewHandledParentScroll = super.onStartNestedScroll(child, target, axes, type)
        // Returning true keeps the descendant sending the gesture here as long as the outer parent
        // accepted, even when no behavior wants it.
        return scrollingHelper.startNestedScroll(axes, type) || searchedTargetViewHandledParentScroll
    }

    override fun onStopNestedScroll(target: View, type: Int) {
        super.onStopNestedScroll(target, type)
        // Both sides are stopped so the helper drops its parent for this type.
        scrollingHelper.stopNestedScroll(type)
    }

    override fun setNestedScrollingEnabled(enabled: Boolean) {
        scrollingHelper.setNestedScrollingEnabled(enabled)
    }

    override fun startNestedScroll(axes: Int): Boolean {
        return scrollingHelper.startNestedScroll(axes, 0)
    }

    override fun stopNestedScroll() {
        scrollingHelper.stopNestedScroll(0)
    }

    override fun onStartNestedScroll(child: View, target: View, axes: Int): Boolean {
        val searchedTargetViewHandledParentScroll = super.onStartNestedScroll(child, target, axes)
        return startNestedScroll(axes) || searchedTargetViewHandledParentScroll
    }

    override fun onStopNestedScroll(target: View) {
        super.onStopNestedScroll(target)
        stopNestedScroll()
    }

    override fun onNestedScroll(target: View, dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int) {
        super.onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed)
    }

    /**
     * Here the outer parent gets the scroll before this layout's behaviors; the other
     * onNestedScroll overloads reach this one through super and do not dispatch themselves.
     */
    override fun onNestedScroll(target: View, dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int, type: Int, consumed: IntArray) {
        // What the outer parent takes is not added to consumed; only super's behaviors report into
        // that array.
        scrollingHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, null, type)
        super.onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type, consumed)
    }

    override fun onNestedPreScroll(target: View, dx: Int, dy: Int, consumed: IntArray) {
        val superConsumed = intArrayOf(0, 0)
        // The touch type is used here because this overload carries none.
        super.onNestedPreScroll(target, dx, dy, superConsumed, 0)

        val delegateConsumed = intArrayOf(0, 0)
        // Goes through this class's own dispatchNestedPreScroll, which forwards to the helper with
        // the touch type.
        dispatchNestedPreScroll(dx - superConsumed[0], dy - superConsumed[1], delegateConsumed, null)

        consumed[0] = superConsumed[0] + delegateConsumed[0]
        consumed[1] = superConsumed[1] + delegateConsumed[1]
    }
}
