/*
 * Implements StatsActionIf for HomeFragment by posting a LiveEventStatistics navigation action
 * through the fragment's navigation helper.
 */
package gr.valdelor.sportsbook.homepage

import arch.navigation_actions.NavigationAction
import common.models.StatsActionIf
import common.models.StatsUiModel

class HomeFragmentStatsNavigator
(
    private val fragment: HomeFragment,
) : StatsActionIf
{
    override fun navigateToStats(statistics: StatsUiModel) {
        fragment.navigationActionsHelper.postNavigation(NavigationAction.LiveEventStatistics(statistics))
    }
}
