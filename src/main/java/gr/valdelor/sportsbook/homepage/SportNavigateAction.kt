package gr.valdelor.sportsbook.homepage

import arch.navigation_actions.NavigationAction

// SRP: single navigate-to-sport event handler; ignores a null sport id.
class SportNavigateAction(private val fragment: HomeFragmentRefactoring) : (String?) -> Unit {
    override fun invoke(sportId: String?) {
        // A null sport id leads to no navigation.
        sportId?.let { fragment.navigationActionsHelper.postNavigation(NavigationAction.Sport(it)) }
    }
}
