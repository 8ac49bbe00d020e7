package casino.fragments

import common.helpers.analytics.casinoHub.CasinoHubAnalytics
import common.adapters.HubAdapter

/**
 * Listener for main menu actions in the casino hub.
 *
 * @property hubFragment Reference to the parent fragment
 */
class CasinoHubNavigationListener(
    private val hubFragment: CasinoHubFragment
) : HubAdapter.ShortcutListener {

    /**
     * Called when a navigation shortcut is selected.
     * Delegates the click handling to the presenter.
     *
     * @param position The position of the selected shortcut in the navigation menu
     */
    override fun onShortcutSelected(position: Int) {
        // Shortcut selection is forwarded as a main menu click with the same position.
        hubFragment.presenter.onMainMenuClicked(position)
    }

    /**
     * Logs the virtuals bottom navigation click and opens the virtual sports screen.
     */
    override fun onShortcutsCleared() {
        hubFragment.presenter.apply {
            // The analytics event is logged before the virtual sports screen is opened.
            analyticsEngine.onEvent(
                CasinoHubAnalytics().apply {
                    eventName = "BottomNavigationMenuClicks"
                    properties.putString("event_action", "Hub Clicks")
                    properties.putString("event_category", "BottomNavigationMenuClicks")
                    properties.putString("event_label", "virtuals")
                },
            )
            view.openVirtualSports()
        }
    }
}
