/*
 * Turns a stats request into a LiveEventStatistics navigation action dispatched through the
 * controller's navigationHelper.
 */
package gr.valdelor.sportsbook.preeventpage

import arch.navigation_actions.NavigationAction
import common.models.StatsActionIf
import common.models.StatsUiModel

class StatsNavigationAdapter(
    val viewModel: PreEventPageController
) : StatsActionIf {
    override fun navigateToStats(statistics: StatsUiModel) {
        with(viewModel) { navigationHelper.dispatch(NavigationAction.LiveEventStatistics(statistics)) }
    }
}
