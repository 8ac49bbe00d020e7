/*
 * Saves the grid's scroll position when scrolling stops, so the top-winners row can be restored
 * later.
 */
package casino.viewholders

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import casino.adapters.LobbyItem

class StaggeredScrollListener2(val layoutManager: StaggeredGridLayoutManager, val adapterHolder: TopWinnersViewHolder) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        // Work is done only once the list comes to rest, not on every scroll frame.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            var lastVisiblePosition = layoutManager.c()[0]
            val fallbackPosition = layoutManager.f()[0]
            // A negative first value from c() is replaced by the first value from f().
            if (lastVisiblePosition < 0) lastVisiblePosition = fallbackPosition

            val adapter = (adapterHolder.listener.provider)
            // The same position is written to both the adapter's scroll state and the first
            // TopWinners item in the differ's current list. The list write is skipped when no such
            // item exists.
            adapter.topWinnersScrollState.position = lastVisiblePosition
            adapter.differ.currentList.filterIsInstance<LobbyItem.TopWinners>().firstOrNull()?.index = lastVisiblePosition
        }
    }
}
