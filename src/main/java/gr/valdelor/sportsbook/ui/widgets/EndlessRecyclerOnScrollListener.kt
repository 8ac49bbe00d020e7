/*
 * Compares the item count on each scroll callback with the count recorded when the last load
 * arrived. It uses growth to tell that a requested page has come in, and the size of that growth
 * to decide whether another page is worth prefetching.
 */
package gr.valdelor.sportsbook.ui.widgets

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Adds pagination to a RecyclerView: prefetches the next page when the last visible item
 * comes within five positions of the end, and requests more once the item count reaches [threshold].
 */
abstract class EndlessRecyclerOnScrollListener(val layoutManager: LinearLayoutManager) : RecyclerView.OnScrollListener() {

    abstract fun onPrefetchNextPage()
    abstract fun onLoadMoreRequested()

    var threshold = -1

    private var previousItemCount = 0
    private var newItemCount = 0

    /**
     * Starts true, so the first batch of items is taken as the answer to a request and becomes the
     * baseline.
     */
    private var loadMoreRequested = true
    private var prefetchRequested = 0

    override fun onScrolled(view: RecyclerView, dx: Int, dy: Int) {
        var lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
        val currentTotalItemCount = layoutManager.itemCount

        if (currentTotalItemCount < previousItemCount) {
            prefetchRequested = 0
            previousItemCount = currentTotalItemCount
            // An emptied list is treated as waiting for its first page again.
            if (currentTotalItemCount == 0) {
                loadMoreRequested = true
            }
        }

        if (currentTotalItemCount > previousItemCount) {
            newItemCount = currentTotalItemCount - previousItemCount
            if (loadMoreRequested) {
                loadMoreRequested = false
                previousItemCount = currentTotalItemCount
            }
        }

        if (!loadMoreRequested && lastVisibleItemPosition > 0) {
            lastVisibleItemPosition += 5
            if (lastVisibleItemPosition > currentTotalItemCount) {
                // Prefetches only below threshold and when the last batch held at least nine
                // items. For example, with 20 items after a batch of 10 and the last visible
                // position at 16, 16 + 5 = 21 exceeds 20 and a prefetch fires; after a batch of 8
                // it does not.
                if (currentTotalItemCount < threshold && (newItemCount + 1) >= 10) {
                    prefetchRequested++
                    onPrefetchNextPage()
                    loadMoreRequested = true
                    return
                }
            }
        }

        // Fires on every scroll callback while the count is at or above threshold; the default of
        // -1 turns this off.
        if (threshold != -1 && currentTotalItemCount > 1) {
            if (currentTotalItemCount >= threshold) {
                onLoadMoreRequested()
            }
        }
    }

}
