/*
 * Implements the stats callback by wrapping the received statistics in a live-event navigation
 * action and posting it through the fragment's navigation helper.
 */
package gr.valdelor.sportsbook.foryou.ui

import arch.navigation_actions.NavigationAction
import common.models.StatsActionIf
import common.models.StatsUiModel

class ForYouStatsActionHandler(val fragment: ForYouFragment):StatsActionIf {
    override fun navigateToStats(statistics: StatsUiModel) {
        val action = NavigationAction.LiveEventStatistics(statistics)
        fragment.navigationActionsHelper.postNavigation(action)
    }
}
