/*
 * Applies a newly chosen sort or market filter by fetching events for the given calendar day with
 * market filters included, then pushes the result into the delegate's state. The request's sort id
 * comes from fetchSortByFilter, while onEventsLoaded receives updatedSortByFilter.
 */
package gr.valdelor.sportsbook.upcoming.ui

import gr.valdelor.sportsbook.upcoming.ui.model.UpcomingCalendarUiState
import gr.valdelor.sportsbook.viewModels.MarketFilterUIModel
import gr.valdelor.sportsbook.viewModels.SortByFilter
import com.selrinix.sportsbook.upcoming.presentation.model.UpcomingCalendarDayItem

/** [UpcomingCalendarDelegate.onFilterSelected] — apply new sort/market + fetch. */
internal class OnFilterSelectedAction(
    private val delegate: UpcomingCalendarDelegate,
    private val selectedCalendarDay: UpcomingCalendarDayItem?,
    private val fetchSortByFilter: SortByFilter?,
    private val marketFilter: MarketFilterUIModel?,
    private val byStartTimeSelected: Boolean,
    private val updatedSortByFilter: SortByFilter?,
    private val state: UpcomingCalendarUiState
) {
    suspend operator fun invoke() {
        val sortById = fetchSortByFilter?.getSelectedSorting()?.id
        // The bet-builder type is always null here, unlike in the paged load.
        val queryParams = UpcomingCalendarDelegate.createRequest(
            selectedCalendarDay, sortById, betBuilderType = null
        )
        val result = delegate.fetchWithMarketFilters(queryParams, shouldSendMarketFilters = true, fetchMarketFilter = marketFilter)
        // Inside updateState, market filters are updated before events. The whole UI state is then
        // replaced with one built from the state snapshot passed in.
        delegate.applyFetchResult(
            response = result.data,
            updatedMarketFilter = result.marketFilter,
            sortByFilter = fetchSortByFilter,
            isStartTimeMode = byStartTimeSelected,
            updateState = { resState ->
                delegate.onMarketFiltersUpdated(result.marketFilter)
                delegate.onEventsLoaded(resState.eventContainers, updatedSortByFilter)
                delegate.mutableUiState.value = delegate.buildSuccessState(state, result.marketFilter, resState)
            }
        )
    }
}
