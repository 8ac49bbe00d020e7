package casino.adapters

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * No file of the tree declared it; written from its caller (the how-to-play row of InstructionsAdapter,
 * whose scrollPosition is reapplied on each bind) and its neighbours, the category rows' scroll listeners:
 * when a scroll settles, the adapter keeps the last fully visible game, or the last partly visible one when
 * none is fully visible.
 */
class GamesScrollListener(
    private val owner: InstructionsAdapter.HowToPlayViewHolder
) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)

        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            val layoutManager = recyclerView.layoutManager as LinearLayoutManager
            val lastCompletelyVisibleItem = layoutManager.findLastCompletelyVisibleItemPosition()
            owner.listener.scrollPosition =
                if (lastCompletelyVisibleItem >= 0) {
                    lastCompletelyVisibleItem
                } else {
                    layoutManager.findLastVisibleItemPosition()
                }
        }
    }
}
