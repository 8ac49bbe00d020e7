/*
 * Implements the stats action interface by posting each request to open statistics as a
 * LiveEventStatistics navigation action through the fragment's navigation helper.
 */
package gr.valdelor.sportsbook.fragments

import arch.navigation_actions.NavigationAction
import common.models.StatsActionIf
import common.models.StatsUiModel

class LiveStatsActionAdapter(val fragment: SpecialFragment) : StatsActionIf {
    override fun navigateToStats(statistics: StatsUiModel) {
        fragment.navigationActionsHelper.postNavigation(
            NavigationAction.LiveEventStatistics(statistics)
        )
    }

}
