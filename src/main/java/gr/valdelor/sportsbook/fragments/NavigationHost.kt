/*
 * Handles two kinds of callback for the upcoming fragment. Kind 0 passes a market position
 * straight to the view model. Any other kind logs a pre-stats-open event and then publishes
 * navigation to the live-event statistics for a quick-statistics item.
 */
package gr.valdelor.sportsbook.fragments

import arch.navigation_actions.NavigationAction
import common.helpers.analytics.visualizations.VisualizationsEvent
import gr.valdelor.sportsbook.enums.AnalyticsPageType
import gr.valdelor.sportsbook.homepage.topevents.ui.model.AbstractOutrightEvent
import gr.valdelor.sportsbook.homepage.topevents.ui.model.QuickStatisticsUiItem

class NavigationHost(val fragment: UpcomingFragment, val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when(kind) {
            0 -> {
                // Kind 0 expects an Int, and any other type throws ClassCastException.
                val position = value as Int
                fragment.viewModel.updateSelectedMarket(position)
            }
            else -> {
                val quickStat = value as QuickStatisticsUiItem
                val model = fragment.viewModel
                val event: AbstractOutrightEvent = quickStat.event
                val stats = event.statsUiModel
                // An event without a stats model is ignored completely, so it gets neither
                // analytics nor navigation.
                if (stats != null) {
                    val location = event.eventName
                    // The position is sent as a decimal string, so 3 becomes "3".
                    val position = Integer.toString(event.position)
                    val leagueName = event.leagueName
                    val eventFilterSelection = model.currentFilterSelection
                    // The analytics event is sent before the navigation is published, using the
                    // view model's current filter selection.
                    model.analyticsEngine.onEvent(VisualizationsEvent.preStatsOpen(stats.providerName, location, position, model.sportId, leagueName, AnalyticsPageType.SPORTS_UPCOMING.getFragmentName(), eventFilterSelection.selectedTab, eventFilterSelection.optionSelected, eventFilterSelection.clickOption))
                    fragment.navigationEvents.publish(NavigationAction.LiveEventStatistics(stats, null, true))
                }
            }
        }
    }
}
