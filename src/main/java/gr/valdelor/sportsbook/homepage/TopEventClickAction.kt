/*
 * Handles a quick-statistics card click. It either posts a statistics navigation, or places a
 * quick-stats view at the card's recorded position and then updates the ViewModel and logs an
 * analytics event.
 */
package gr.valdelor.sportsbook.homepage

import arch.navigation_actions.NavigationAction
import gr.valdelor.sportsbook.enums.AnalyticsPageType
import gr.valdelor.sportsbook.homepage.topevents.ui.model.QuickStatisticsUiItem

// Click dispatch for quick-statistics cards: live events open the quick-stats dialog,
// others navigate to the event statistics.
class TopEventClickAction(private val fragment: HomeFragmentRefactoring) : (QuickStatisticsUiItem) -> Unit {
    override fun invoke(item: QuickStatisticsUiItem) {
        val event = item.event
        // A non-live event without a stats model does nothing: no navigation, no view, no
        // tracking.
        if (!event.isLiveNow) {
            val statsUiModel = event.statsUiModel
            if (statsUiModel != null) {
                fragment.navigationActionsHelper.postNavigation(
                    NavigationAction.LiveEventStatistics(statsUiModel, null, true)
                )
            }
            return
        }
        with(fragment.quickStatsView) {
            // If quickStatsView is null, sizing is skipped, but the ViewModel and analytics calls
            // below still run. The last flag is false only for sport id "BASK".
            this?.setSizeAndFlags(
                item.positionX, item.positionY, item.height,
                event.sportId != "BASK"
            )
        }
        fragment.viewModel.handleTopEvent(event)
        fragment.viewModel.liveOverviewAnalyticsUseCase.track(
            AnalyticsPageType.HOME.fragmentName, event.sportId, event.leagueName, event.eventName
        )
    }
}
