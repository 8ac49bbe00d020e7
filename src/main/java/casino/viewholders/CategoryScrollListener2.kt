/*
 * Watches for a category's horizontal grid to stop scrolling. When it does, it reports the
 * category id and the last fully visible item position to the holder's listener. If no item is
 * fully visible, it reports the last partly visible one instead. Nothing is reported while the
 * holder's category is null.
 */
package casino.viewholders

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class CategoryScrollListener2(val state: CasinoCategoryViewHolder) :
    RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)

        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            // The cast requires a GridLayoutManager, otherwise it throws.
            val layoutManager = recyclerView.layoutManager as GridLayoutManager
            // Both finders return RecyclerView.NO_POSITION (-1) when nothing qualifies, as in an
            // empty list, so -1 can still be reported.
            val lastVisibleItem = layoutManager.findLastCompletelyVisibleItemPosition()
            val lastGloballyVisibleItem = layoutManager.findLastVisibleItemPosition()

            // fall back to a partially visible item when none is fully visible
            val scrolledIndex = if (lastVisibleItem < 0) {
                lastGloballyVisibleItem
            } else lastVisibleItem

            state.category?.let { category ->
                state.listener.onCategoryLastVisibleItemChanged(category.id, scrolledIndex)
            }
        }
    }

}
