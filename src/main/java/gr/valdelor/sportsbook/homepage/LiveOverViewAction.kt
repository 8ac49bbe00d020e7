package gr.valdelor.sportsbook.homepage

import arch.navigation_actions.NavigationAction

// Stores the given url on the SbViewModel and navigates to the live overview.
class LiveOverViewAction(private val fragment: HomeFragmentRefactoring) : (String?) -> Unit {
    override fun invoke(url: String?) {
        // The url is stored before navigating; if there is no SbViewModel it is lost, but
        // navigation still happens.
        fragment.sbViewModel?.lastUrl = url
        val navAction = NavigationAction.LiveOverView(null)
        fragment.navigationActionsHelper.postNavigation(navAction)
    }
}
