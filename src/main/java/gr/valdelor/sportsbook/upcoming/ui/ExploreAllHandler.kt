/*
 * Advances the upcoming calendar from the selected day. It logs an analytics click, then selects
 * the next listed day that has events or, when none follows, launches a fetch on the delegate's
 * scope. It reads one snapshot of the delegate's UI state and returns early, without logging, when
 * the calendar has no data or no day is selected.
 */
package gr.valdelor.sportsbook.upcoming.ui

import gr.valdelor.sportsbook.analytics.UpcomingTabClickAnalytics
import gr.valdelor.sportsbook.enums.AnalyticsPageType
import kotlinx.coroutines.launch

/**
 * Moves to the next date with available events, or requests one when no
 * later date in the list has events.
 */
internal class ExploreAllHandler(
    private val delegate: UpcomingCalendarDelegate,
) : () -> Unit {
    override fun invoke() {
        val state = delegate.mutableUiState.value
        val dayList = state.calendarState.dataOrNull() ?: return
        val currentDay = dayList.find { it.isSelected } ?: return

        delegate.analyticsEngine.onEvent(
            UpcomingTabClickAnalytics().apply {
                eventName = "PreEventClicks"
                properties.apply {
                    putString("event_category", "Pre Event Clicks")
                    putString("event_action", "Explore All")
                    putString("pageType", AnalyticsPageType.SPORTS_UPCOMING.fragmentName)
                    putString("event_label", "Upcoming")
                    putString("sportType", delegate.sportId)
                    putString("clickOption", currentDay.text)
                }
            },
        )

        val idx = dayList.indexOf(currentDay)
        if (idx < 0) return

        // Only days after the selected one count. For example, with B selected in [A, B, C without
        // events, D with events], D is picked. The pick is marked as not user-made.
        val nextDay = dayList.drop(idx + 1).firstOrNull { it.hasEvents }
        if (nextDay != null) {
            delegate.selectCalendarDay(nextDay, userSelected = false)
        } else {
            delegate.scope.launch {
                delegate.fetchNextDateWithEvents()
            }
        }
    }
}
