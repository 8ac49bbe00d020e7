/*
 * Fetches upcoming data for the delegate's sport and hour filter, then rebuilds the calendar days,
 * sort filters, market filters and events in a single state update. A null response writes error
 * states for the calendar and events and returns before pagination is set, so the previous
 * paginationState stays. Otherwise pagination is recorded first, then all results are derived and
 * written together.
 */
package gr.valdelor.sportsbook.upcoming.ui

import arch.states.ViewState
import com.selrinix.sportsbook.upcoming.presentation.model.UpcomingCalendarDayItem
import gr.valdelor.sportsbook.enums.NextHoursEnum
import gr.valdelor.sportsbook.models.UpcomingCalendarDateDto
import gr.valdelor.sportsbook.state.Resource
import gr.valdelor.sportsbook.viewModels.PaginationState
import gr.valdelor.sportsbook.viewModels.SortByFilter
import java.io.IOException
import kotlinx.coroutines.flow.update

/**
 * Loads all upcoming data from the API. Updates the calendar day list,
 * sort filters, market filters, and events.
 */
internal suspend fun UpcomingCalendarDelegate.loadDataWithCache(useCache: Boolean) {
    val selectedFilterEnum = NextHoursEnum.from(selectedFilter)
    // When from returns null, the id string passed to the use case is empty.
    val uiIds = selectedFilterEnum?.id?.toString().orEmpty()
    val dto = upcomingUseCase(sportId, uiIds, useCache = useCache, includeCalendarDates = true)

    if (dto == null) {
        mutableUiState.update { s ->
            // The fifth state slot is cleared together with the sort filters.
            s.copy(
                calendarState = ViewState.Error(IOException("Failed to fetch upcoming data")),
                sortByFiltersState = null,
                marketFiltersState = s.marketFiltersState,
                eventsState = Resource.Error(IOException("Failed to fetch upcoming data")),
                null,
            )
        }
        return
    }

    paginationState = PaginationState(
        enabled = dto.pagination?.enabled == true,
        isLastPage = dto.pagination?.isLastPage == true,
    )
    val firstMarket = dto.markets.firstOrNull()
    val rawDates = dto.header?.dates.orEmpty()
    // When no date is flagged as selected, the first date is selected instead. For example, flags
    // [false, false, false] select index 0, while [false, true, false] select index 1. Null
    // entries become items with empty text, date 0 and no events.
    val hasUserSelectedDate = rawDates.any { it?.selected == true }

    val listItems = rawDates.mapIndexed { index: Int, item: UpcomingCalendarDateDto? ->
        UpcomingCalendarDayItem(
            text = item?.getInitials().orEmpty(),
            date = item?.getDate() ?: 0L,
            isSelected = if (hasUserSelectedDate) item?.getSelected() == true else index == 0,
            hasEvents = item?.getHasEvents() == true,
            themeId = item?.getHours(),
        )
    }

    val sort = SortByFilter.from(dto.sortBy)
    // Market filters are built only when enabled; otherwise marketFiltersState is written as null
    // below.
    val market = if (isMarketFiltersEnabled) {
        eventsWithMarketsUseCase(dto.markets, dto.isBBPlusAvailable)
    } else {
        null
    }

    // Start-time mode follows the sort that the response marks as selected, not the previous
    // state.
    val newStartTimeMode = sort.selectedSorting?.id == "StartTime"
    val events = buildEventsResult(
        containers = dto.eventContainerList,
        sortFilter = sort,
        layout = firstMarket?.layout ?: 0,
        marketTypes = firstMarket?.marketTypes,
        topLeaguesLength = dto.topLeaguesLength,
    )
    mutableUiState.update { currentState ->
        currentState.copy(
            calendarState = ViewState.Success(listItems),
            sortByFiltersState = ViewState.Success(sort),
            marketFiltersState = market?.let { ViewState.Success(it) },
            isStartTimeMode = newStartTimeMode,
        ).mapEventsToState(
            isStartTimeMode = newStartTimeMode,
            eventsResult = events,
        )
    }
}
