/*
 * Snap helper that, on a fast horizontal fling, jumps to the edge of the visible range instead of
 * moving a single item. Only the horizontal velocity is considered.
 */
package gr.valdelor.sportsbook.helpers

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class CenterSnapHelper : androidx.recyclerview.widget.LinearSnapHelper() {

    override fun findTargetSnapPosition(layoutManager: RecyclerView.LayoutManager, velocityX: Int, velocityY: Int): Int {
        if (layoutManager !is RecyclerView.SmoothScroller.ScrollVectorProvider) return RecyclerView.NO_POSITION
        val snapView = findSnapView(layoutManager) ?: return RecyclerView.NO_POSITION

        val linearLayoutManager = layoutManager as LinearLayoutManager
        val currentFirstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition()
        val currentLastVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition()
        val positionOfCurrentSnapView = layoutManager.getPosition(snapView)

        // Velocity is in pixels per second. With items 3 to 5 visible, a fling of 600 targets item
        // 5 and -600 targets item 3. A fling of 200 stays on the current snap view found by
        // LinearSnapHelper.
        return when {
            velocityX > 400 -> currentLastVisibleItemPosition
            velocityX < -400 -> currentFirstVisibleItemPosition
            else -> positionOfCurrentSnapView
        }
    }
}
