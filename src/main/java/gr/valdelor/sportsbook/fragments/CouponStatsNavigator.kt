/*
 * Turns a stats request from the coupon screen into a LiveEventStatistics action posted to the
 * fragment's navigation helper.
 */
package gr.valdelor.sportsbook.fragments

import arch.navigation_actions.NavigationAction

import common.models.StatsActionIf
import common.models.StatsUiModel

class CouponStatsNavigator(val fragment: CouponFragment): StatsActionIf {
    override fun navigateToStats(statistics: StatsUiModel) {
        val action = NavigationAction.LiveEventStatistics(statistics)
        fragment.navigationActionsHelper.postNavigation(action)
    }
}
