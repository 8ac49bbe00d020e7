/*
 * Loads upcoming data for the view model's sport and turns it into screen state, taking one of two
 * paths depending on whether the upcoming calendar is enabled. Outside calendar mode, it first
 * shows loading placeholders and reads the next-hours choice from the filterTypeFlow replay cache.
 * It then stores the pagination, next-hours, sort and market filter states. Next it decides
 * whether bet builder plus main market filters apply, which never happens in calendar mode, and
 * launches a separate bet builder plus reload. Finally it writes the market filter visibility. A
 * null fetch result ends the run with an Error state.
 */
package gr.valdelor.sportsbook.viewModels

import androidx.lifecycle.viewModelScope
import arch.states.ViewState
import gr.valdelor.sportsbook.enums.NextHoursEnum
import gr.valdelor.sportsbook.state.Resource
import gr.valdelor.sportsbook.state.UpcomingComponentsUIState as UpcomingComponentsState
import gr.valdelor.sportsbook.state.UpcomingResult
import kotlinx.coroutines.launch
import java.io.IOException

class UpcomingDataLoader(
    private val viewModel: UpcomingFragmentViewModel,
    private val useCache: Boolean
) {
    suspend operator fun invoke() {
        val currentState = viewModel.screenState
        // setting loading state, except when upcoming calendar is enabled
        if (!viewModel.upcomingCalendarEnabled) {
            currentState.value =
                UpcomingResult.Success(
                    UpcomingComponentsState(
                        marketFiltersState = ViewState.Loading(),
                        betBuilderPlusToggleState = ViewState.Loading(),
                        nextHoursFilterState = ViewState.Loading(),
                        sortByFilterState = Resource.Loading(),
                        calendarState = ViewState.Loading(),
                    )
                )
        }

        // The first replayed filter value picks the hour; a null selection sends an empty string
        // as the hour id.
        val selectedNextHour = if (!viewModel.upcomingCalendarEnabled) {
            NextHoursEnum.from(viewModel.filterTypeFlow.replayCache.firstOrNull())
        } else {
            // this is not used in calendar
            null
        }

        // Passing useCache as false marks the fetch as a refresh request.
        val upcomingData = viewModel.upcomingUseCase.fetchUpcomingData(
            viewModel.sportId,
            selectedNextHour?.id?.toString() ?: "",
            upcomingCalendarEnabled = viewModel.upcomingCalendarEnabled,
            isRefreshRequest = !useCache
        )

        // A null result replaces the current state, including any loading placeholders, with an
        // Error and stops before any filter or bet builder plus work.
        if (upcomingData == null) {
            val ex = IOException("Failed to fetch data")
            currentState.value = UpcomingResult.Error(ex)
            return
        }
        if (!viewModel.upcomingCalendarEnabled) {
            val pagination = upcomingData.pagination
            // Missing pagination data counts as disabled and not on the last page.
            val paginationState =
                PaginationState(pagination?.enabled ?: false,
                    pagination?.run { isLastPage } ?: false)
            viewModel.paginationState = paginationState

            // When an hour is selected, only the item with that id is marked selected, overriding
            // the server flag; otherwise each item keeps its own flag. For example, selected id 3
            // with items 1, 3 and 6 marks only item 3.
            val filterList = upcomingData.nextHours?.map {
                NextHourItemUIModel(
                    id = it.id,
                    name = it.name,
                    selected = selectedNextHour?.id
                        ?.let { s -> s == it.id }
                        ?: it.selected
                )
            }
            // Null when no item is selected or the list itself is null.
            val selectedFilter = filterList?.find {
                it.selected
            }

            // The market filter state set here is overwritten at the end, once the bet builder
            // plus filters decide its visibility.
            viewModel.updateScreenState {
                it.copy(
                    nextHoursFilterState = NextHourFilterState(filterList, selectedFilter),
                    sortByFilterState = SortByFilter.fromDtos(upcomingData.sortBy),
                    marketFiltersState =
                        viewModel.eventsWithMarketsUseCase.toMarketFilterModel(
                            upcomingData.markets,
                            false
                        ).copy(shouldHideView = viewModel.upcomingCalendarEnabled)
                )
            }
        }

        val sportId = viewModel.sportId
        val eventContainer = upcomingData.eventContainerList
        val calendarClickHandler = viewModel.calendarHandler

        // In calendar mode no bet builder plus filters are built, so the toggle state below
        // becomes null.
        val bbpMainMarketSelectorFilters = if (viewModel.upcomingCalendarEnabled) {
            // BBP is hidden in calendar
            null
        } else {
            val bbpToggle = viewModel.betBuilderPlusToggleMapper.betBuilderPlusConfig
            val isBBPEnabled = bbpToggle?.enabled == true
            val isBBPToggleEnabledForSport =
                bbpToggle?.enabledSports.orEmpty().contains(sportId)
            val isBBPCouponEnabled = bbpToggle?.couponPage?.enabled == true
            // A league counts as enabled when the sport has no per-league list (null defaults to
            // true) or the list contains it; with no events this is false.
            val hasEnabledLeagues = eventContainer.orEmpty()
                .flatMap { leagueDto -> leagueDto.events }
                .map { event -> event.leagueId }
                .any { leagueId ->
                    bbpToggle?.enabledLeaguesPerSport?.get(sportId)?.contains(leagueId) ?: true
                }

            // All four conditions must hold; the first event of the first container seeds the
            // filters and may be null.
            if (isBBPEnabled && isBBPToggleEnabledForSport && isBBPCouponEnabled && hasEnabledLeagues) {
                viewModel.betBuilderPlusToggleMapper.createMainMarketFilters(
                    event = eventContainer?.firstOrNull()?.events?.firstOrNull(),
                    couponPageDTO = bbpToggle?.couponPage,
                    calendarClickHandler = calendarClickHandler
                )
            } else null
        }

        // The reload runs in its own coroutine on the provided dispatcher, so this loader does not
        // wait for it.
        viewModel.viewModelScope.launch(viewModel.dispatcherProvider.dispatcher) {
            viewModel.reloadBetBuilderPlus(eventContainer, upcomingData.topLeaguesLength)
        }

        // Hide market filters when BBP filters are shown or the upcoming
        // calendar is enabled.
        val marketFiltersUiModelState =
            viewModel.eventsWithMarketsUseCase
                .toMarketFilterModel(upcomingData.markets, false)
                .copy(shouldHideView = (bbpMainMarketSelectorFilters != null) || viewModel.upcomingCalendarEnabled)

        // In calendar mode this is the only state update apart from an error, since the loading
        // state was skipped.
        viewModel.updateScreenState {
            it.copy(
                marketFiltersState = marketFiltersUiModelState,
                betBuilderPlusToggleState = bbpMainMarketSelectorFilters,
            )
        }
    }
}
