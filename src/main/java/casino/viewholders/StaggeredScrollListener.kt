/*
 * Saves the lobby's more-categories scroll position once a staggered grid stops scrolling. The
 * position goes both into the adapter's scroll state and onto the first MoreCategories item in the
 * adapter's current list.
 */
package casino.viewholders

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import casino.adapters.LobbyItem

class StaggeredScrollListener(
    private val layoutManager: StaggeredGridLayoutManager,
    private val holder: MoreCategoriesViewHolder
) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)

        // Only the change to idle is handled, so the position is saved once scrolling has settled.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            val firstPosition = layoutManager.c()[0]
            val lastPosition = layoutManager.f()[0]
            // Element 0 of the arrays from c() and f() is used. A negative first value falls back
            // to the second, so -1 and 5 give 5.
            val scrollPosition = if (firstPosition < 0) lastPosition else firstPosition
            val owner = holder.listener.adapter
            owner.scrollState.position = scrollPosition

            val differ = owner.differ
            val categoryViewModelFromAdapter = differ.currentList.filterIsInstance<LobbyItem.MoreCategories>().firstOrNull()
            // When the list holds no MoreCategories item, only the scroll state is updated; when
            // it holds several, only the first one gets the index.
            categoryViewModelFromAdapter?.let {
                val index = scrollPosition
                it.index = index
            }
        }
    }
}
