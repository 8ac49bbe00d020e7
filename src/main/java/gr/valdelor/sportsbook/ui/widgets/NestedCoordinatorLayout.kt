/*
 * A CoordinatorLayout that is both a nested-scrolling parent and, through
 * NestedScrollingChildHelper, a nested-scrolling child, so scrolls from an inner view can also
 * reach an outer nested-scroll parent. For each nested event it first runs CoordinatorLayout's own
 * handling, then passes the rest upward: pre-scroll distances minus what was consumed, post-scroll
 * deltas unchanged, and fling results combined with or. Accepting a nested scroll starts a
 * vertical-only scroll toward the outer parent, and stopping one stops it, so the outer chain
 * follows the inner scroll's lifecycle. The legacy and the typed overloads behave the same.
 */
package gr.valdelor.sportsbook.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.NestedScrollingChild
import androidx.core.view.NestedScrollingChildHelper
import androidx.core.view.ViewCompat

class NestedCoordinatorLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CoordinatorLayout(context, attrs, defStyleAttr), NestedScrollingChild {

    /**
     * Holds the parent link and the enabled flag; every NestedScrollingChild method delegates to
     * it.
     */
    private val nestedScrollingHelper: NestedScrollingChildHelper = NestedScrollingChildHelper(this)

    /**
     * Allocated once and reused for every dispatched scroll.
     */
    private val parentOffsetInWindow = IntArray(2)
    private val parentConsumed = IntArray(2)

    init {
        // The overridden setter writes to nestedScrollingHelper, which is declared above and
        // therefore initialised before this block runs.
        isNestedScrollingEnabled = true
    }

    override fun dispatchNestedFling(velocityX: Float, velocityY: Float, consumed: Boolean): Boolean =
        nestedScrollingHelper.dispatchNestedFling(velocityX, velocityY, consumed)

    override fun dispatchNestedPreFling(velocityX: Float, velocityY: Float): Boolean =
        nestedScrollingHelper.dispatchNestedPreFling(velocityX, velocityY)

    override fun dispatchNestedPreScroll(
        dx: Int, dy: Int, consumed: IntArray?, offsetInWindow: IntArray?
    ): Boolean = nestedScrollingHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow)

    override fun dispatchNestedScroll(
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
        offsetInWindow: IntArray?
    ): Boolean = nestedScrollingHelper.dispatchNestedScroll(
        dxConsumed,
        dyConsumed,
        dxUnconsumed,
        dyUnconsumed,
        offsetInWindow
    )

    override fun hasNestedScrollingParent(): Boolean = nestedScrollingHelper.hasNestedScrollingParent()

    override fun isNestedScrollingEnabled(): Boolean = nestedScrollingHelper.isNestedScrollingEnabled

    override fun onNestedFling(
        target: View, velocityX: Float, velocityY: Float, consumed: Boolean
    ): Boolean {
        // Uses or rather than ||, so the outer dispatch runs even when CoordinatorLayout handled
        // the fling. The result is true if either side handled it.
        return super.onNestedFling(target, velocityX, velocityY, consumed) or
                dispatchNestedFling(velocityX, velocityY, consumed)
    }

    override fun onNestedPreFling(target: View, velocityX: Float, velocityY: Float): Boolean {
        // Same non-short-circuit combination as for flings, so the outer parent always sees the
        // pre-fling.
        return super.onNestedPreFling(target, velocityX, velocityY) or
                dispatchNestedPreFling(velocityX, velocityY)
    }

    override fun onNestedPreScroll(target: View, dx: Int, dy: Int, consumed: IntArray) {
        // The legacy overload is forwarded as a touch scroll.
        super.onNestedPreScroll(target, dx, dy, consumed, ViewCompat.TYPE_TOUCH)

        // Only the remainder goes up. For example, dy 30 with 10 consumed by behaviors sends 20,
        // and whatever the outer parent takes is added into consumed, so the inner view scrolls
        // only by what is left.
        val dx1 = dx - consumed[0]
        val dy1 = dy - consumed[1]
        if (dispatchNestedPreScroll(dx1, dy1, parentConsumed, null)) {
            consumed[0] += parentConsumed[0]
            consumed[1] += parentConsumed[1]
        }
    }

    override fun onNestedScroll(
        target: View,
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int
    ) {
        // Runs CoordinatorLayout's behaviors first, then sends the same consumed and unconsumed
        // deltas to the outer parent.
        super.onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, ViewCompat.TYPE_TOUCH)
        dispatchNestedScroll(
            dxConsumed,
            dyConsumed,
            dxUnconsumed,
            dyUnconsumed,
            parentOffsetInWindow
        )
    }

    override fun onNestedScrollAccepted(child: View, target: View, axes: Int) {
        super.onNestedScrollAccepted(child, target, axes)
        // Keeps only the vertical bit of axes for the outer chain.
        startNestedScroll(axes and ViewCompat.SCROLL_AXIS_VERTICAL)
    }

    override fun onStopNestedScroll(target: View) {
        super.onStopNestedScroll(target)
        // Ends the outer nested scroll when the inner one ends.
        stopNestedScroll()
    }

    override fun setNestedScrollingEnabled(enabled: Boolean) {
        // The flag lives in the helper, and the getter reads it from there.
        nestedScrollingHelper.setNestedScrollingEnabled(enabled)
    }

    override fun startNestedScroll(axes: Int): Boolean = nestedScrollingHelper.startNestedScroll(axes)

    override fun stopNestedScroll() {
        nestedScrollingHelper.stopNestedScroll()
    }

    override fun onNestedScroll(
        target: View,
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
        type: Int
    ) {
        super.onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type)
        // Sent without the type, so the helper dispatches it upward as a touch scroll even for
        // non-touch input.
        dispatchNestedScroll(
            dxConsumed,
            dyConsumed,
            dxUnconsumed,
            dyUnconsumed,
            parentOffsetInWindow
        )
    }

    override fun onNestedScrollAccepted(child: View, target: View, axes: Int, type: Int) {
        super.onNestedScrollAccepted(child, target, axes, type)
        // Same vertical-only start as the legacy overload.
        startNestedScroll(axes and ViewCompat.SCROLL_AXIS_VERTICAL)
    }

    override fun onStopNestedScroll(target: View, type: Int) {
        super.onStopNestedScroll(target, type)
        stopNestedScroll()
    }

    /**
     * Same remainder arithmetic as the legacy overload. The type reaches CoordinatorLayout, but
     * the upward dispatch uses the helper's touch default.
     */
    override fun onNestedPreScroll(target: View, dx: Int, dy: Int, consumed: IntArray, type: Int) {
        super.onNestedPreScroll(target, dx, dy, consumed, type)

        val dx1 = dx - consumed[0]
        val dy1 = dy - consumed[1]
        if (dispatchNestedPreScroll(dx1, dy1, parentConsumed, null)) {
            consumed[0] += parentConsumed[0]
            consumed[1] += parentConsumed[1]
        }
    }
}
