package casino.fragments

import common.adapters.HubAdapter

/**
 * Listener for clicks on the bottom navigation items.
 *
 * @property hubFragment Reference to the parent fragment
 */
class CasinoHubItemClickListener(
    private val hubFragment: CasinoHubFragment
) : HubAdapter.PositionListener {

    /**
     * Called when a navigation item is clicked.
     * Delegates the click handling to the presenter.
     *
     * @param position The position of the clicked item in the bottom navigation
     */
    override fun onItemClick(position: Int) {
        // The click handling lives in the presenter, so this listener only forwards the raw
        // position from the bottom navigation.
        hubFragment.presenter.onBottomNavigationClicked(position)
    }
}
