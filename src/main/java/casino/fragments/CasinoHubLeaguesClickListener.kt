/*
 * Handles the hub's leagues entry. It first logs a bottom-navigation click with the label
 * "leagues". Then, through the navigation listener's activity, it calls openUCT for a logged-in
 * user, or redirects to login with a timeline redirection built from loginRedirectionSource().
 */
package casino.fragments

import common.models.LoginRedirectionAction
import common.adapters.HubAdapter
import common.helpers.analytics.casinoHub.CasinoHubAnalytics

class CasinoHubLeaguesClickListener(private val hubFragment: CasinoHubFragment) : HubAdapter.RefreshListener {
    override fun onRefresh() {
        hubFragment.presenter.apply {
            analyticsEngine.onEvent(
                CasinoHubAnalytics().apply {
                    eventName = "BottomNavigationMenuClicks"
                    properties.putString("event_action", "Hub Clicks")
                    properties.putString("event_category", "BottomNavigationMenuClicks")
                    properties.putString("event_label", "leagues")
                }
            )
            // If the view has no navigation listener, the analytics event is still sent but
            // nothing opens.
            view.navigationListener?.let { listener ->
                listener.activity.run {
                    if (isUserLoggedIn()) {
                        openUCT()
                    } else {
                        redirectToLogin(
                            LoginRedirectionAction.getUctTimelineRedirection(loginRedirectionSource())
                        )
                    }
                }
            }
        }
    }
}
