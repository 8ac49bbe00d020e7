package gr.valdelor.sportsbook.state

import arch.states.ViewState
import com.selrinix.sportsbook.upcoming.presentation.model.UpcomingCalendarDayItem
import gr.valdelor.sportsbook.models.eventFilters.SubTabFilterModel
import gr.valdelor.sportsbook.viewModels.MarketFilterUIModel
import gr.valdelor.sportsbook.viewModels.NextHourFilterState
import gr.valdelor.sportsbook.viewModels.SortByFilter
import gr.valdelor.sportsbook.viewModels.hottab.MatchesContainerUIModel

/**
 * State of the components that make up the upcoming page.
 */
data class UpcomingComponentsUIState(
    val marketFiltersState: ViewState<MarketFilterUIModel>? = null,
    val betBuilderPlusToggleState: SubTabFilterModel? = null,
    val nextHourFiltersState: ViewState<NextHourFilterState>? = null,
    val sortByFilterState: ViewState<SortByFilter>? = null,
    val eventsState: Resource<List<MatchesContainerUIModel>>? = null,
    val calendarState: ViewState<List<UpcomingCalendarDayItem>>? = null,
    val betBuilderPlusEventsState: List<MatchesContainerUIModel>? = null,
)
