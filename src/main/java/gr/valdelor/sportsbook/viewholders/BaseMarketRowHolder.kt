/*
 * Keeps a market row's horizontally scrolling headers in step with a shared
 * ScrollingPerMarketHelper and shows edge shadows where more content lies off screen. Binding code
 * sets marketId first. It then calls registerScrollView to enter this scroll view in the helper's
 * maps and refresh the shadows, and restoreScrollPosition to hand swipes to or from an enclosing
 * ViewPager2 and jump to the stored offset. unregisterScrollView takes the entries out again. The
 * helper's maps are shared by every holder given the same instance, so a recycled holder must drop
 * its old market mapping before taking a new one.
 */
package gr.valdelor.sportsbook.viewholders

import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import casino.views.extentions.setViewTag
import com.betano.sportsbook.R
import com.selrinix.utils.enums.EnumsCommon
import common.helpers.ScrollingPerMarketHelper
import common.helpers.ScrollingPerMarketHelper.Direction
import common.helpers.extensions.makeGone
import common.helpers.extensions.makeVisible
import gr.valdelor.sportsbook.helpers.SelectionCardStyler
import gr.valdelor.sportsbook.interfaces.IndexBounds
import gr.valdelor.sportsbook.ui.widgets.HorizontalScrollViewWithGesture

open class BaseMarketRowHolder(
    view: View,
    val scrollingHelper: ScrollingPerMarketHelper?,
    theme: EnumsCommon.Theme,
) : RecyclerView.ViewHolder(view), IndexBounds {

    /**
     * Key for every helper lookup here; while it is null, registration and unregistration skip the
     * helper and the restored offset falls back to 0.
     */
    var marketId: String? = null
    private val themeHelper = SelectionCardStyler(theme)
    override fun getMinIndex(): Int =
        themeHelper.minIndex

    override fun getMaxIndex(): Int =
        themeHelper.maxIndex

    val scrollView: HorizontalScrollViewWithGesture = view.findViewById(R.id.headers_scrolling_container)
    private val rightShadow: ImageView? = view.findViewById(R.id.right_shadow)
    private val leftShadow: ImageView? = view.findViewById(R.id.left_shadow)

    /**
     * Runs on each scroll change: passes the market and the current scrollX to the helper, then
     * recomputes which shadows to show.
     */
    val scrollListener =
        ViewTreeObserver.OnScrollChangedListener {
            scrollingHelper?.updateVisibilityCache(marketId, scrollView.scrollX)
            updateShadow(getScrollDirection())
        }

    fun registerScrollView() {
        scrollingHelper?.let {
            val mid = marketId
            // This reference to updateShadow is the value stored for this scroll view under the
            // market in scrollPositionsByMarket.
            val shadowUpdate = ::updateShadow
            val registryPositionsByMarket = it.scrollPositionsByMarket
            val registryMarketIdByScrollView = it.directionsByMarket

            // Clean up stale mapping for this list when binding a new view
            mid?.let { m ->
                val oldMid = registryMarketIdByScrollView[this.scrollView]
                if (oldMid != null && oldMid != m) {
                    registryPositionsByMarket[oldMid]?.remove(this.scrollView)
                }
                registryMarketIdByScrollView[this.scrollView] = m
                registryPositionsByMarket.getOrPut(m) { mutableMapOf() }[this.scrollView] = shadowUpdate
            }
        }

        // Posted so the direction is read after the pending layout work rather than during
        // binding; it runs even when marketId or the helper is null.
        scrollView.post { updateShadow(getScrollDirection()) }
    }


    /**
     * see [Direction]
     */
    private fun getScrollDirection(): Direction {
        // Direction 1 asks whether more content lies to the right and -1 to the left, so a row
        // resting at offset 0 with overflowing headers yields RIGHT.
        val canScrollToTheRight = scrollView.canScrollHorizontally(1)
        val canScrollToTheLeft = scrollView.canScrollHorizontally(-1)

        return if (canScrollToTheRight && canScrollToTheLeft) {
            Direction.BOTH
        } else if (canScrollToTheRight) {
            Direction.RIGHT
        } else if (canScrollToTheLeft) {
            Direction.LEFT
        } else {
            Direction.NONE
        }
    }

    fun unregisterScrollView() {
        scrollView.setOnScrollChangeListener( null )
        scrollingHelper?.let {
            val mid = marketId
            // With no marketId nothing is removed from the helper.
            if (mid != null) {
                it.scrollPositionsByMarket[mid]?.remove(scrollView)
                it.directionsByMarket.remove(scrollView)
            }
        }
    }

    fun restoreScrollPosition() {
        scrollView.setOnGestureCallbacks(
            object : OnGestureCallback {
                // Reports the gesture as locked only when an enclosing ViewPager2 has user input
                // turned off; with no ViewPager2 ancestor it returns false.
                override fun isGestureLocked(): Boolean {
                    // Find the parent ViewPager2 and check if it's scrollable
                    var parent = scrollView.parent
                    while (parent != null && parent !is ViewPager2) {
                        parent = parent.parent
                    }
                    return (parent as? ViewPager2)?.isUserInputEnabled == false
                }

                override fun onScrollXChangeAllowed() {
                    // Keep the horizontal swipe from being taken by the parent ViewPager2
                    var parent = scrollView.parent
                    while (parent != null && parent !is ViewPager2) {
                        parent = parent.parent
                    }
                    (parent as? ViewPager2)?.let {
                        it.requestDisallowInterceptTouchEvent(true)
                    }
                }

                override fun onScrollXChangeNotAllowed() {
                    // Let the parent ViewPager2 intercept the horizontal swipe again
                    var parent = scrollView.parent
                    while (parent != null && parent !is ViewPager2) {
                        parent = parent.parent
                    }
                    (parent as? ViewPager2)?.let {
                        it.requestDisallowInterceptTouchEvent(false)
                    }
                }
            },
        )

        scrollView.setViewTag("dynamic_table_layout_scrollable_area")
        // Restores the offset the helper holds for this market in visibilityByMarket; with no
        // marketId, no helper or no stored entry the row starts at 0.
        scrollView.scrollX =
            (marketId?.let { scrollingHelper?.visibilityByMarket?.get(it) } ?: DEFAULT_POSITION)
    }

    /**
     * Synchronizes the shadows of both sides based on the scroll direction.
     *
     * [NONE]: both sides are hidden
     * [LEFT]: the left shadow is visible
     * [RIGHT]: the right shadow is visible
     * [BOTH]: both shadows are visible
     */
    private fun updateShadow(direction: Direction?) {
        // A null direction falls to the else branch and hides both shadows, the same as NONE.
        when (direction) {
            Direction.NONE -> {
                leftShadow?.makeGone()
                rightShadow?.makeGone()
            }
            Direction.LEFT -> {
                leftShadow?.makeVisible()
                rightShadow?.makeGone()
            }
            Direction.RIGHT -> {
                leftShadow?.makeGone()
                rightShadow?.makeVisible()
            }
            Direction.BOTH -> {
                leftShadow?.makeVisible()
                rightShadow?.makeVisible()
            }
            else -> {
                leftShadow?.makeGone()
                rightShadow?.makeGone()
            }
        }
    }

    private companion object {
        const val DEFAULT_POSITION = 0
    }
}
