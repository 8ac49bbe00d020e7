/*
 * Records where a continue-playing row came to rest once scrolling goes idle. It writes that
 * position into the parent adapter's scrollPositions map under the category id, and into the index
 * of the matching CategoryChips item. Nothing is recorded while the holder's category is null or
 * while the list is still moving.
 */
package casino.viewholders

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import casino.adapters.LobbyItem

class CategoryScrollListener3(private val viewHolder: ContinuePlayingViewHolder): RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        val category = viewHolder.category
        if (category != null) {
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                // The cast succeeds because ContinuePlayingViewHolder always gives its list a
                // GridLayoutManager.
                val layoutManager = (recyclerView.layoutManager as GridLayoutManager)
                // Despite the name, this holds the last fully visible position; it is -1 when no
                // tile is fully visible, for example when tile 3 and tile 4 are both only partly
                // shown.
                val firstCompletelyVisibleItemPosition =
                    layoutManager.findLastCompletelyVisibleItemPosition()
                val lastItemPosition = layoutManager.findLastVisibleItemPosition()
                // Fall back to the last partly visible item when none is fully visible
                val positionToReport = when {
                        firstCompletelyVisibleItemPosition >= 0 -> firstCompletelyVisibleItemPosition
                        else -> lastItemPosition
                }
                val listener = viewHolder.listener
                listener.adapter.scrollPositions[category.id] = positionToReport
                // Scans the adapter's current list and updates only the first CategoryChips item
                // with the same category id; if there is none, nothing changes.
                listener.adapter.differ.currentList
                    .filterIsInstance<LobbyItem.CategoryChips>()
                    .find { it.category.id == category.id }?.index = positionToReport
            }
        }
    }
}
