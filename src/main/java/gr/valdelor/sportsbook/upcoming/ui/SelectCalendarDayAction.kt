/*
 * Marks the tapped calendar day or hour slot as selected in the current list, publishes that list
 * to the UI state, then fetches upcoming data for the same day with the current sort id and market
 * filter. The delegate applies the fetched data, sorting and start-time mode, and the callback
 * reports the market filter the fetch returned.
 */
package gr.valdelor.sportsbook.upcoming.ui

import arch.states.ViewState
import com.selrinix.sportsbook.upcoming.presentation.model.UpcomingCalendarDayItem
import gr.valdelor.sportsbook.models.UpcomingDataDto
import gr.valdelor.sportsbook.viewModels.MarketFilterUIModel
import gr.valdelor.sportsbook.viewModels.SortByFilter
import kotlinx.coroutines.flow.update

internal class SelectCalendarDayAction(private val delegate: UpcomingCalendarDelegate, private val day: UpcomingCalendarDayItem, private val currentDays: List<UpcomingCalendarDayItem>, private val sortByFilter: SortByFilter?, private val marketFilter: MarketFilterUIModel, private val isStartTimeMode: Boolean) {
    suspend operator fun invoke() {
        // An hour slot is matched by its hours; a whole-day item by its date and no hours
        val updatedDays = currentDays.map { item ->
            if (day.hours != null) {
                item.copy(isSelected = item.hours == day.hours)
            } else {
                item.copy(isSelected = item.dateTimestamp == day.dateTimestamp && item.hours == null)
            }
        }

        // The selection is published before the suspending fetch, so the highlight moves without
        // waiting for the new data.
        delegate.mutableUiState.update { it.copy(daysState = ViewState.Success(updatedDays)) }

        // A null filter or no selected sorting gives a null sort id.
        val sortId = sortByFilter?.selectedSorting?.id

        val result = delegate.fetchUpcomingData(delegate.createRequest(day, sortId, null), false, marketFilter)
        val upcomingData: UpcomingDataDto = result.data
        val resultMarketFilter = result.marketFilter
        // The callback passes on the filter returned by the fetch, not the one given to this
        // action.
        delegate.applyUpcomingData(upcomingData, resultMarketFilter, sortByFilter, isStartTimeMode) {
            delegate.onMarketFilterApplied(resultMarketFilter)
        }
    }
}
