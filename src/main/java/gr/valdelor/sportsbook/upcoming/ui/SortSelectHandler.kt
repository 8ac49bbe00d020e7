/*
 * Applies a sort option chosen by the user. It resolves the new sort filter, logs the choice,
 * flags the state as loading and reloads events for the selected day with the current market
 * filter. Every input is read from one UI state snapshot taken before the loading update, and that
 * same snapshot is passed to the fetch as currentState.
 */
package gr.valdelor.sportsbook.upcoming.ui

import gr.valdelor.sportsbook.analytics.UpcomingTabClickAnalytics
import gr.valdelor.sportsbook.enums.AnalyticsPageType
import kotlinx.coroutines.flow.update

/**
 * Switches sorting mode and reloads events with market filters.
 */
internal class SortSelectHandler(
    private val delegate: UpcomingCalendarDelegate,
) : (String) -> Unit {
    override fun invoke(container: String) {
        val currentState = delegate.mutableUiState.value
        // Only the exact value "StartTime" turns on start-time mode; any other container turns it
        // off.
        val isStartTime = container == "StartTime"
        // When the sort state has no data, this is null. The fallback keeps the unchanged filter
        // only when selectFilter itself returns null.
        val updatedSort = currentState.sortByFiltersState.dataOrNull()
            ?.selectFilter(container)
            ?: currentState.sortByFiltersState.dataOrNull()
        val appliedMarketFilter = currentState.marketFiltersState.dataOrNull()
        val selectedDay = currentState.calendarState.dataOrNull()
            ?.find { it.isSelected }

        delegate.analyticsEngine.onEvent(
            UpcomingTabClickAnalytics().apply {
                eventName = "UpcomingSegment"
                properties.apply {
                    putString("event_category", "UpcomingSegment")
                    putString("pageType", AnalyticsPageType.SPORTS_UPCOMING.fragmentName)
                    putString("event_action", "Sorting")
                    putString("sportType", delegate.sportId)
                    // When no sort filter resolves, the raw container string is used as the label.
                    putString("event_label", updatedSort?.selectedSorting?.name ?: container)
                }
            },
        )

        delegate.mutableUiState.update {
            it.copy(isStartTimeMode = isStartTime).withLoading(isStartTime)
        }

        delegate.launchLoad {
            delegate.fetchWithMarketFilters(
                selectedDay = selectedDay,
                startTimeMode = isStartTime,
                sortFilter = updatedSort,
                appliedMarketFilter = appliedMarketFilter,
                currentState = currentState,
            )
        }
    }
}
