/*
 * Smoothly scrolls the tournament homepage list back to its first item when the scroll-to-top
 * controller fires.
 */
package casino.fragments

import common.helpers.ScrollToTopController

class UctScrollToTopListener(
    private val tournamentFragment: UnifiedCasinoTournamentHomepageFragment
) : ScrollToTopController.OnScrollToTopListener {
    override fun onScrollToTop() {
        tournamentFragment.uctHomepageRecyclerView.smoothScrollToPosition(0)
    }
}
