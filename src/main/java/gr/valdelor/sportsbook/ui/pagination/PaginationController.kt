package gr.valdelor.sportsbook.ui.pagination

class PaginationController(
    private val pageSize: Int,
    private val prefetchThreshold: Int,
    private val onRequestMoreData: (Int) -> Unit,
    private val onLoading: (Boolean) -> Unit
) {
    var currentPage = 1
    var loading: Boolean = false

    /**
     * Asks for currentPage again without advancing, which suits first load or a retry.
     */
    fun requestPage() {
        if (!loading) {
            if (!loading) {
                loading = true
                onLoading(true)
            }
            onRequestMoreData(currentPage)
        }
    }

    fun onScrolled(position: Int) {
        // A zero threshold is treated as 1 and gets no +1, so loading starts at the page's last
        // position (currentPage * pageSize - 1); other thresholds get the +1.
        val pagePrefetchThreshold = if (prefetchThreshold == 0) 1 else prefetchThreshold
        // With pageSize 20, threshold 5 and page 1, loading starts at position 16.
        if (position >= (currentPage * pageSize + if (prefetchThreshold != 0) 1 else 0) - pagePrefetchThreshold) {
            if (!loading) {
                if (!loading) {
                    loading = true
                    onLoading(true)
                }
                // The page is advanced before the request, so callers receive the new page number.
                onRequestMoreData(++currentPage)
            }
        }
    }

    fun finishLoading() {
        if (loading) {
            loading = false
            onLoading(false)
        }
    }

    /**
     * Sets the page to 0 and then scrolls to 0, which meets the threshold and loads page 1 unless
     * a load is in progress.
     */
    fun reset() {
        currentPage = 0
        onScrolled(0)
    }

}
