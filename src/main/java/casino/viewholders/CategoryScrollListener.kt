package casino.viewholders

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import casino.adapters.LobbyItem

class CategoryScrollListener(
    private val owner: CasinoCategoryViewHolder,
) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(rv: RecyclerView, newState: Int) {
        super.onScrollStateChanged(rv, newState)

        val category = owner.category ?: return
        // Saves the position only once a scroll settles, and only while the owner has a category.
        if (newState != RecyclerView.SCROLL_STATE_IDLE) return

        // Last completely visible position, falling back to the last visible one
        val lm = rv.layoutManager as GridLayoutManager
        val lastCompletelyVisible = lm.findLastCompletelyVisibleItemPosition()
        val lastVisible = lm.findLastVisibleItemPosition()
        // findLast... returns a negative value when no item fits fully on screen; the last partly
        // visible item is then used, and it may also be negative when nothing is visible.
        val last = if (lastCompletelyVisible >= 0) lastCompletelyVisible else lastVisible

        // Update the adapter map
        val adapter = owner.adapter
        adapter.scrollPositions[category.id] = last

        // Store the position on the matching category item of the current list
        val items = adapter.differ.currentList
        // Only the first CategoryChips item with the same id gets the index; the adapter map is
        // updated even when no such item exists.
        items.filterIsInstance<LobbyItem.CategoryChips>()
            .firstOrNull { it.category.id == category.id }
            ?.let { it.index = last }
    }
}
