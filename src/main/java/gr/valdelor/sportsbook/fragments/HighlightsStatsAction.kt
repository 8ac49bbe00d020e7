/*
 * Turns a stats request into a live-event statistics navigation action posted through the
 * highlights fragment's navigation helper.
 */
package gr.valdelor.sportsbook.fragments

import arch.navigation_actions.NavigationAction
import common.models.StatsActionIf
import common.models.StatsUiModel

class HighlightsStatsAction(private val fragment: HighlightsFragment): StatsActionIf {
    override fun navigateToStats(statistics: StatsUiModel) {
        fragment.navigationActionsHelper.postNavigation(NavigationAction.LiveEventStatistics(statistics))
    }
}
