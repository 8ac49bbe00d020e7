/*
 * Calls onLoadMore when a downward scroll reaches the last item, then stays silent until the
 * layout manager's item count grows.
 */
package common.listeners

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

abstract class EndlessScrollListener(private val layoutManager: LinearLayoutManager) :
    RecyclerView.OnScrollListener() {
    private var previousTotal = 0
    private var loading = true

    final override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (dy > 0) {
            val visibleItemCount = layoutManager.itemCount
            val lastVisibleItem = layoutManager.findLastVisibleItemPosition()
            // The loading flag clears only once itemCount exceeds the count recorded at the last
            // load, so scrolls made during a load don't trigger it again.
            if (loading && (visibleItemCount > previousTotal)) {
                loading = false
                previousTotal = visibleItemCount
            }

            if (!loading && (lastVisibleItem + 1) >= visibleItemCount) {
                loading = true
                onLoadMore()
            }
        }
    }

    abstract fun onLoadMore()
}
