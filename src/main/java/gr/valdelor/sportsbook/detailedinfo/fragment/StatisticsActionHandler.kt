/*
 * Turns a stats request into a LiveEventStatistics navigation action, posted through the
 * fragment's navigation helper and carrying the StatsUiModel as given.
 */
package gr.valdelor.sportsbook.detailedinfo.fragment

import arch.navigation_actions.NavigationAction
import common.models.StatsActionIf
import common.models.StatsUiModel

class StatisticsActionHandler(private val fragment: DetailedInfoFragment) : StatsActionIf {
    override fun navigateToStats(statistics: StatsUiModel) {
        fragment.navigationActionsHelper.postNavigation(NavigationAction.LiveEventStatistics(statistics))
    }
}
