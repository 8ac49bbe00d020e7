/*
 * Handles a tap that expands or collapses an event in bet builder plus by starting two sibling
 * coroutines that run independently. The first tracks the tap for analytics, toggles the event id
 * in the shared expandedEventIds, and then refreshes the event. The second loads the event with
 * the current loadParams, without waiting for the first.
 */
package gr.valdelor.sportsbook.viewModels

import androidx.lifecycle.viewModelScope
import common.helpers.createAnalyticsEvent
import gr.valdelor.sportsbook.betbuilderplus.BetBuilderPlusAnalyticsEvent
import gr.valdelor.sportsbook.enums.AnalyticsPageType
import kotlinx.coroutines.launch

internal fun UpcomingFragmentViewModel.onBetBuilderPlusExpandCollapseEventClick(options: MarketHeaderOptions) {
    viewModelScope.launch {
        launch {
            // The label names the change being made, so an event that is already expanded reports
            // "Collapse".
            val action = if (options.isExpanded) "Collapse" else "Expand"
            val pageType = AnalyticsPageType.SPORTS_UPCOMING.fragmentName
            val eventInfo = options.analyticsData?.eventInfo
            analyticsTracker.track(
                createAnalyticsEvent(
                    null,
                    BetBuilderPlusAnalyticsEvent(
                        action,
                        pageType,
                        eventInfo?.eventName,
                        eventInfo?.leagueName,
                        eventInfo?.sportName,
                        null,
                        null,
                        null,
                    ),
                ).payload
            )
            val eventId = options.eventId
            // This collection is changed in place, so the refresh below reads the new expanded
            // state.
            val expandedEventIds = betBuilderPlus.state.expandedEventIds
            if (options.isExpanded) {
                expandedEventIds.remove(eventId)
            } else {
                expandedEventIds.add(eventId)
            }
            // Must run after the add or remove, or the event is redrawn with its old expanded
            // state.
            betBuilderPlus.refreshEvent(eventId)
        }
        // Runs in parallel with the toggle, so the load may finish before or after the refresh.
        launch {
            betBuilderPlus.eventLoader.load(options.eventId, betBuilderPlus.loadParams, false)
        }
    }
}
