/*
 * Only when checked is true, clears expandAppBar and jumps the list to position zero.
 */
package casino.fragments

class AllCasinoGamesScrollToTopRunnable(
    val checked: Boolean,
    val fragment: AllCasinoGamesFragment
) : Runnable {
    override fun run() {
        if (checked) {
            fragment.expandAppBar = false
            fragment.binding.recyclerView.scrollToPosition(0)
        }
    }
}
