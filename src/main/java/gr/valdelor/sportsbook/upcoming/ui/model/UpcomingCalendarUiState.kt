/*
 * Holds one snapshot of the upcoming-calendar screen: the calendar days, the optional filter and
 * event lists, the event callbacks and the mode flags. Both derived properties read only Success
 * states, so a loading, error or null state makes them false.
 */
package gr.valdelor.sportsbook.upcoming.ui.model

import arch.states.ViewState
import com.selrinix.sportsbook.upcoming.presentation.model.UpcomingCalendarDayItem
import gr.valdelor.sportsbook.homepage.topevents.ui.model.TopEventUiModel
import gr.valdelor.sportsbook.state.Resource
import gr.valdelor.sportsbook.viewModels.MarketFilterUIModel
import gr.valdelor.sportsbook.viewModels.SortByFilter
import gr.valdelor.sportsbook.viewModels.hottab.MatchesContainerUIModel

data class UpcomingCalendarUiState(
    val calendarState: ViewState<List<UpcomingCalendarDayItem>>,
    val sortByFiltersState: ViewState<SortByFilter>?,
    val marketFiltersState: ViewState<MarketFilterUIModel>?,
    val eventsState: Resource<List<MatchesContainerUIModel>>?,
    val startTimeEventsState: Resource<List<TopEventUiModel>>?,
    val onEvent: UpcomingCalendarEvent,
    val betBuilderPlusEventsState: List<MatchesContainerUIModel>?,
    val isStartTimeMode: Boolean,
    val scrollToTopSignal: Int
) {

    /**
     * True only when the market filters loaded successfully and the selected filter's phaseUrl is
     * exactly "easy_pick". For example, a Loading state or a null selected filter gives false.
     */
    val isEasyPickSelected: Boolean
        get() = (marketFiltersState as? ViewState.Success)?.data?.selectedMarketFilter?.phaseUrl == "easy_pick"

    // True when the selected calendar day exists and has no events.
    val hasSelectedCalendarDate: Boolean
        get() = (calendarState as? ViewState.Success)?.data
            ?.firstOrNull { calendarDayItem -> calendarDayItem.isSelected }
            ?.hasEvents == false
}
