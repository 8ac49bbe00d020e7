/*
 * Scrolls the fragment's game list back to the first item when scrollToTop is set.
 */
package casino.fragments

class ScrollToTopTask
    (val scrollToTop: Boolean, val fragment: CasinoFilteredGamesFragment) : Runnable {
    override fun run() {
        if (this.scrollToTop) {
            fragment.binding.recyclerView.scrollToPosition(0)
        }
    }
}
