/*
 * Each time scrolling comes to rest, saves the end of the visible range of the recently searched
 * row into owner.listener.host.visiblePosition.
 */
package casino.viewholders

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class CategoryScrollListener4(
    private val owner: RecentlySearchedViewHolder
) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)

        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            // The cast holds because RecentlySearchedViewHolder installs a GridLayoutManager; any
            // other manager throws.
            val layoutManager = recyclerView.layoutManager as GridLayoutManager
            val lastCompletelyVisibleItem = layoutManager.findLastCompletelyVisibleItemPosition()
            val lastVisibleItem = layoutManager.findLastVisibleItemPosition()

            // A fully visible item is preferred. If a tile is wider than the viewport, the fully
            // visible lookup returns -1 and the last partly visible index is stored instead. On an
            // empty row both lookups give -1, and -1 is stored.
            owner.listener.host.visiblePosition =
                if (lastCompletelyVisibleItem >= 0) {
                    lastCompletelyVisibleItem
                } else {
                    lastVisibleItem
                }
        }
    }
}
