/*
 * Drives an upcoming-events calendar screen from one UI state flow, reloading events whenever a
 * day, market filter or market tab changes. Each action reads a snapshot of the current state,
 * builds an UpcomingRequest, fetches on the IO dispatcher through launchLoad, and hands the
 * response to applyFetchResult, which updates pagination, builds containers and writes them into
 * state. In start-time mode the events are exposed through a betslip mapping that a separate job
 * keeps in step with the current selections. scope must be assigned before any action runs,
 * because every load launches in it.
 */
package gr.valdelor.sportsbook.upcoming.ui

import common.helpers.AnalyticsEventListener
import common.helpers.assets.AssetsRepo
import common.helpers.assets.AssetsState
import common.models.assets.AssetsModel
import com.selrinix.analytics.model.AnalyticsEvent
import com.selrinix.sportsbook.betting_common.domain.selection.SelectionStateSource
import com.selrinix.sportsbook.upcoming.presentation.model.UpcomingCalendarDayItem
import com.selrinix.utils.concurrency.DispatcherProvider
import arch.states.ViewState
import gr.valdelor.sportsbook.analytics.UpcomingTabClickAnalytics
import gr.valdelor.sportsbook.betslip.ui.screen.DispatchingFunction1
import gr.valdelor.sportsbook.enums.AnalyticsPageType
import gr.valdelor.sportsbook.helpers.DispatchingLambda
import gr.valdelor.sportsbook.models.LeagueEventListDto
import gr.valdelor.sportsbook.models.PaginationDto
import gr.valdelor.sportsbook.models.UpcomingDataDto
import gr.valdelor.sportsbook.state.Resource
import gr.valdelor.sportsbook.upcoming.mapper.UpcomingBetSlipUiMapper
import gr.valdelor.sportsbook.upcoming.mapper.UpcomingContainersMapper
import gr.valdelor.sportsbook.upcoming.ui.model.UpcomingCalendarEvent
import gr.valdelor.sportsbook.upcoming.ui.model.UpcomingCalendarUiState
import gr.valdelor.sportsbook.viewModels.EventsWithMarketsUseCase
import gr.valdelor.sportsbook.viewModels.LeaguesLoadAction
import gr.valdelor.sportsbook.viewModels.MarketFilterUIModel
import gr.valdelor.sportsbook.viewModels.hottab.MatchesContainerUIModel
import gr.valdelor.sportsbook.viewModels.PaginationState
import gr.valdelor.sportsbook.viewModels.SortByFilter
import gr.valdelor.sportsbook.viewModels.UpcomingDataFetcher
import gr.valdelor.sportsbook.viewModels.ViewModelActionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.io.IOException

/**
 * Owns calendar-day selection, pagination, market-filter orchestration,
 * event-container building and start-time betslip mapping.
 */
class UpcomingCalendarDelegate(
    val upcomingUseCase: UpcomingDataFetcher,
    val eventsWithMarketsUseCase: EventsWithMarketsUseCase,
    private val dispatcherProvider: DispatcherProvider,
    private val assetsRepo: AssetsRepo,
    val eventContainersMapper: UpcomingContainersMapper,
    val startTimeEventsMapper: UpcomingBetSlipUiMapper,
    val betSlip: SelectionStateSource,
    val analyticsEngine: AnalyticsEventListener,
) {
    /**
     * Resolved lazily, so the dispatcher provider is first asked for it when a load is launched.
     */
    private val ioDispatcher by lazy { dispatcherProvider.ioDispatcher }

    /**
     * The calendar, sort and market filter states start as Loading and are only read once they
     * become ViewState.Success. The UpcomingCalendarEvent callbacks send UI actions back into this
     * delegate, and user actions pass userSelected = true so that analytics are sent.
     */
    val mutableUiState = MutableStateFlow(
        UpcomingCalendarUiState(
            ViewState.Loading(),
            ViewState.Loading(),
            ViewState.Loading(),
            Resource.Loading(null),
            null,
            UpcomingCalendarEvent(
                onNextDateWithEvents = { loadMoreEvents() },
                onCalendarTabSelected = { day -> selectCalendarDay(day, userSelected = true) },
                onFilterSelected = { type -> selectMarketTab(type) },
                onMarketFilterSelected = { index -> selectMarketFilter(index, userSelected = true) }
            ),
            null,
            false,
            0
        )
    )
    val uiState: StateFlow<UpcomingCalendarUiState> = mutableUiState.asStateFlow()

    var onEventsLoaded: LeaguesLoadAction? = null
    var onBetSlipToggled: DispatchingFunction1? = null
    /**
     * lateinit, so launching any load or tab watcher before this is set throws
     * UninitializedPropertyAccessException.
     */
    lateinit var scope: CoroutineScope
    var onCalendarUpdated: ViewModelActionHandler? = null
    /**
     * fetchWithMarketFilters reads this field, while the other loaders pass the isStartTimeMode
     * held in the UI state.
     */
    var isStartTimeMode = false

    var sportId: String = ""
    var currentHoursFilter: String? = ""

    val eventsFlow = MutableSharedFlow<Unit>()
    val sharedEventsFlow = eventsFlow.asSharedFlow()

    /**
     * Replaced on every applyFetchResult. loadMoreEvents reads hasNextPage from it to decide
     * whether another page may be requested.
     */
    private lateinit var pagination: PaginationState
    /**
     * Containers from the latest response. They are reused when a market filter switch keeps the
     * same layout, and the last event of the first container is the load-more cursor.
     */
    private var containerList: List<MatchesContainerUIModel> = emptyList()
    /**
     * Collector that remaps start-time events on betslip changes. It is cancelled and replaced on
     * each new set of containers.
     */
    private var startTimeJob: Job? = null
    var marketTabJob: Job? = null
    /**
     * Blocks a second load-more while one is running. It is cleared by the load-more's finally and
     * by launchLoad.
     */
    var isLoadingMore = false
    private var loadJob: Job? = null
    private var loadMoreJob: Job? = null

    /**
     * createRequest fills at most one of hoursFilter and selectedDate.
     */
    data class UpcomingRequest(
        val hoursFilter: String? = null,
        val sortBy: String? = null,
        val selectedDate: Long? = null,
        val tab: String? = null
    )

    /**
     * The rebuilt market filter travels with the data so the caller can show the filter the data
     * was fetched for.
     */
    data class FilteredFetchResult(
        val data: UpcomingDataDto?,
        val marketFilter: MarketFilterUIModel?
    )

    init {
        pagination = PaginationState(false, false)
    }

    /**
     * Cancelling both jobs keeps an older response from overwriting the state of a newer request.
     * isLoadingMore is reset immediately instead of waiting for the cancelled load-more to reach
     * its finally block.
     */
    fun launchLoad(block: suspend CoroutineScope.() -> Unit) {
        loadJob?.cancel()
        loadMoreJob?.cancel()
        isLoadingMore = false
        loadJob = scope.launch(ioDispatcher, block = block)
    }

    // Loads the day selected from the calendar.
    fun loadData() {
        // Reloads for whichever day is already marked selected, with the current sort and market
        // filter.
        launchLoad {
            val currentState = mutableUiState.value
            val sortBy = getSortByFilter(currentState)
            val marketFilter = getMarketFilter(currentState)
            val request = createRequest(
                getSelectedCalendarDay(currentState),
                sortBy?.selectedSorting?.id,
                getBetBuilderType(marketFilter)
            )
            val result = fetchWithMarketFilters(
                request = request,
                startTimeMode = currentState.isStartTimeMode,
                selectedFilter = marketFilter
            )
            // When the fetch yields no filter, the existing filter state is kept.
            applyFetchResult(result.data, result.marketFilter, sortBy, currentState.isStartTimeMode) { state ->
                state.copy(marketFiltersState = result.marketFilter?.let { ViewState.Success(it) } ?: state.marketFiltersState)
            }
        }
    }

    /**
     * Does nothing unless the calendar days have loaded, because the new selection is derived from
     * that list.
     */
    fun selectCalendarDay(day: UpcomingCalendarDayItem, userSelected: Boolean = false) {
        val currentState = mutableUiState.value
        val days = getEventsList(currentState) ?: return
        val startTimeMode = currentState.isStartTimeMode
        val sortBy = getSortByFilter(currentState)
        val marketFilter = getMarketFilter(currentState)
        if (userSelected) {
            val label = day.text
            val event: AnalyticsEvent = UpcomingTabClickAnalytics()
            event.eventName = "UpcomingSegment"
            val params = event.properties
            params.putString("event_category", "UpcomingSegment")
            params.putString("pageType", AnalyticsPageType.SPORTS_UPCOMING.fragmentName)
            params.putString("event_action", "Filtering")
            params.putString("sportType", sportId)
            params.putString("event_label", label)
            analyticsEngine.onEvent(event)
        }
        // Loading is shown synchronously, before the fetch starts, and this also bumps
        // scrollToTopSignal.
        mutableUiState.update { withLoadingEvents(it, startTimeMode) }
        launchLoad {
            // Entries equal to day become selected and all others are cleared. If day is not in
            // the list, none are selected.
            val updated = days.map { it.copy(isSelected = it == day) }
            val request = createRequest(day, sortBy?.selectedSorting?.id, getBetBuilderType(marketFilter))
            val result = fetchWithMarketFilters(request, startTimeMode, marketFilter)
            // The new calendar selection is published together with the events, only after the
            // fetch completes.
            applyFetchResult(result.data, result.marketFilter, sortBy, startTimeMode) { state ->
                state.copy(
                    calendarState = ViewState.Success(updated),
                    marketFiltersState = result.marketFilter?.let { ViewState.Success(it) } ?: state.marketFiltersState
                )
            }
        }
    }

    /**
     * Returns early when no market filter list has loaded yet. onBetSlipToggled is told whether
     * the bet builder plus option is chosen before any reload.
     */
    fun selectMarketFilter(index: Int, userSelected: Boolean = false) {
        val currentState = mutableUiState.value
        val marketFilter = getMarketFilter(currentState) ?: return
        val updatedMarketFilter = marketFilter.selectMarketFilter(index)
        val option = updatedMarketFilter.selectedMarketFilter
        val sortBy = getSortByFilter(currentState)
        val selectedDay = getSelectedCalendarDay(currentState)
        val startTimeMode = currentState.isStartTimeMode
        // The "easy_pick" phase is reported as Bet Builder Plus and turns into the "bb" tab in
        // requests.
        val isBbPlus = option?.phaseUrl == "easy_pick"
        onBetSlipToggled?.invoke(isBbPlus)
        if (userSelected) {
            analyticsEngine.onEvent(
                UpcomingTabClickAnalytics.UpcomingTabFactory.createUpcomingTabClick(
                    tabName = if (isBbPlus) "Bet Builder Plus" else option?.tabName ?: "",
                    tabType = if (isBbPlus) "betBuilderPlus" else option?.phaseUrl ?: "",
                    sportId = sportId,
                    sortBy = sortBy?.selectedSorting?.id,
                    selectedDate = selectedDay?.text
                )
            )
        }
        // Reuse is only possible when some events were loaded successfully.
        if (currentState.eventsState is Resource.Success || currentState.startTimeEventsState is Resource.Success) {
            // Same layout and no bet builder on either side: the loaded events can be reused.
            if ((marketFilter.selectedMarketFilter?.layoutType ?: 0) == (option?.layoutType ?: 0)
                && getBetBuilderType(marketFilter) == null
                && getBetBuilderType(updatedMarketFilter) == null
            ) {
                mutableUiState.update { it.copy(marketFiltersState = ViewState.Success(updatedMarketFilter)) }
                // Goes through launchLoad so any pending load is cancelled. In start-time mode
                // withEventsResult recomputes the betslip mapping with the current selections.
                launchLoad {
                    val eventsResult: Resource<List<MatchesContainerUIModel>> = Resource.Success(containerList)
                    mutableUiState.update { withEventsResult(it, startTimeMode, eventsResult) }
                }
                return
            }
        }
        // A layout change or a bet builder on either side needs fresh data, so events go to
        // Loading with the new filter already shown.
        mutableUiState.update {
            withLoadingEvents(it.copy(marketFiltersState = ViewState.Success(updatedMarketFilter)), startTimeMode)
        }
        launchLoad {
            val request = createRequest(
                selectedDay,
                sortBy?.selectedSorting?.id,
                getBetBuilderType(updatedMarketFilter)
            )
            // A single fetch with no cursor. Unlike fetchWithMarketFilters, it neither rebuilds
            // filters nor retries without the bet builder tab.
            val data = upcomingUseCase.fetchUpcomingData(
                sportId,
                request.hoursFilter,
                request.sortBy,
                null,
                startTimeMode,
                true,
                request.selectedDate,
                request.tab
            )
            applyFetchResult(data, updatedMarketFilter, sortBy, startTimeMode, DispatchingLambda(9))
        }
    }

    /**
     * Cancels any previous watcher, so only the latest requested tab is pursued.
     */
    fun selectMarketTab(type: String?) {
        marketTabJob?.cancel()
        marketTabJob = scope.launch {
            // Watches the state until the tab is offered, so a requested tab that is not yet in the filter list is
            // selected as soon as filters arrive; collectLatest drops work for outdated states.
            mutableUiState.collectLatest { state ->
                val marketFilter = getMarketFilter(state) ?: return@collectLatest
                // indexOfFirst gives -1 while the tab is not offered, so the watcher keeps
                // waiting. A null filter list also waits.
                val index = marketFilter.listMarketFilters?.indexOfFirst { option -> option.phaseUrl == type } ?: return@collectLatest
                if (index >= 0) {
                    if (marketFilter.selectedMarketFilter?.phaseUrl != type) {
                        selectMarketFilter(index)
                    }
                    // Stops watching once the tab is found, whether or not it had to be selected.
                    // This also ignores the state updates that selectMarketFilter itself emits.
                    this@launch.cancel()
                }
            }
        }
    }

    /**
     * Pages only in start-time mode, only when pagination allows it, and not while the start-time
     * list is in a Loading state.
     */
    private fun loadMoreEvents() {
        if (!isLoadingMore && pagination.hasNextPage) {
            val currentState = mutableUiState.value
            if (currentState.startTimeEventsState !is Resource.Loading) {
                val startTimeMode = currentState.isStartTimeMode
                val sortBy = getSortByFilter(currentState)
                val marketFilter = getMarketFilter(currentState)
                // The cursor is the last event id of the first container. Without containers or
                // events nothing is requested.
                val events = containerList.firstOrNull()?.eventViewModelList ?: return
                val lastEventId = events.lastOrNull()?.eventId
                if (startTimeMode) {
                    isLoadingMore = true
                    // The previous data is kept inside Loading so the current list stays visible
                    // while the next page is fetched.
                    mutableUiState.update {
                        it.copy(startTimeEventsState = Resource.Loading((currentState.startTimeEventsState as? Resource.Success)?.data))
                    }
                    // Launched outside launchLoad so it does not cancel a running load. A later
                    // launchLoad does cancel it.
                    loadMoreJob = scope.launch(ioDispatcher) {
                        try {
                            val request = createRequest(
                                getSelectedCalendarDay(currentState),
                                sortBy?.selectedSorting?.id,
                                getBetBuilderType(marketFilter)
                            )
                            val data = upcomingUseCase.fetchUpcomingData(
                                sportId,
                                request.hoursFilter,
                                request.sortBy,
                                lastEventId,
                                true,
                                true,
                                request.selectedDate,
                                request.tab
                            )
                            // The identity updateCalendar leaves the calendar untouched. The
                            // response replaces containerList and the events state, and nothing
                            // here merges it with the earlier page.
                            applyFetchResult(data, marketFilter, sortBy, true) { it }
                        } finally {
                            isLoadingMore = false
                        }
                    }
                }
            }
        }
    }

    /**
     * Makes up to two fetches. For example, with "easy_pick" selected, the first request carries
     * tab "bb". If the rebuilt filters no longer contain "easy_pick", the default of the rebuilt
     * filters is used instead, getBetBuilderType turns null, the betslip is toggled off, and the
     * data is fetched again without a tab.
     */
    suspend fun fetchWithMarketFilters(
        request: UpcomingRequest,
        startTimeMode: Boolean,
        selectedFilter: MarketFilterUIModel?
    ): FilteredFetchResult {
        val tab = getBetBuilderType(selectedFilter)
        val hadBetBuilderTab = tab != null
        var data = upcomingUseCase.fetchUpcomingData(
            sportId,
            request.hoursFilter,
            request.sortBy,
            null,
            startTimeMode,
            true,
            request.selectedDate,
            tab
        )
        var marketFilter = selectedFilter
        // Filters are rebuilt from the response's markets only in start-time mode and only when
        // data arrived. Otherwise the passed filter is returned unchanged.
        if (isStartTimeMode && data != null) {
            val builtFilters = eventsWithMarketsUseCase.buildMarketsModel(data.getMarkets(), data.getIsBBPlusAvailable())
            val selectedPhase = selectedFilter?.selectedMarketFilter?.phaseUrl
            marketFilter = if (selectedPhase != null) {
                // Keeps the previously selected option by matching phaseUrl. If that phase is
                // gone, the rebuilt model's own selection stays.
                val selectedIndex = builtFilters.listMarketFilters?.indexOfFirst { it.phaseUrl == selectedPhase } ?: -1
                if (selectedIndex >= 0) builtFilters.selectMarketFilter(selectedIndex) else builtFilters
            } else {
                builtFilters
            }
        }
        // The bet builder tab is no longer offered, so fetch again without it.
        if (hadBetBuilderTab && getBetBuilderType(marketFilter) == null) {
            onBetSlipToggled?.invoke(false)
            data = upcomingUseCase.fetchUpcomingData(
                sportId,
                request.hoursFilter,
                request.sortBy,
                null,
                startTimeMode,
                true,
                request.selectedDate,
                null
            )
        }
        return FilteredFetchResult(data, marketFilter)
    }

    fun applyFetchResult(
        data: UpcomingDataDto?,
        selectedFilter: MarketFilterUIModel?,
        sortByFilter: SortByFilter?,
        isStartTimeSelected: Boolean,
        updateCalendar: (UpcomingCalendarUiState) -> UpcomingCalendarUiState
    ) {
        val dataPagination: PaginationDto? = data?.getPagination()
        // A missing pagination block counts as neither enabled nor last page.
        pagination = PaginationState(
            dataPagination != null && dataPagination.enabled,
            dataPagination != null && dataPagination.getIsLastPage()
        )
        // Layout type defaults to 0 when no market option is selected.
        val eventsResult = remapLoadedEventsFromData(
            result = data?.getEventContainerList(),
            sortByFilter = sortByFilter,
            eventItemLayoutType = selectedFilter?.selectedMarketFilter?.layoutType ?: 0,
            defaultHeaderLanguages = selectedFilter?.selectedMarketFilter?.marketTypes,
            topLeagueCount = data?.getTopLeaguesLength()
        )
        // The caller's calendar or filter changes are applied first, then the events, in one
        // atomic update.
        mutableUiState.update { withEventsResult(updateCalendar(it), isStartTimeSelected, eventsResult) }
        // onEventsLoaded is only called for bet builder results that contain a container list.
        if (getBetBuilderType(selectedFilter) != null && data != null) {
            data.getEventContainerList()?.let {
                onEventsLoaded?.invoke(it, data.getTopLeaguesLength())
            }
        }
    }

    private fun remapLoadedEventsFromData(
        result: List<LeagueEventListDto>?,
        sortByFilter: SortByFilter?,
        eventItemLayoutType: Int,
        defaultHeaderLanguages: List<String?>?,
        topLeagueCount: Int?
    ): Resource<List<MatchesContainerUIModel>> {
        // A missing container list is reported as an error instead of an empty list.
        if (result == null) {
            return Resource.Error(IOException("No events data"))
        }

        val assets = getAssetsModel()
        // The "Leagues" sort id is passed to the mapper as a flag.
        val isLeaguesSort = sortByFilter?.selectedSorting?.id == "Leagues"

        val containers = eventContainersMapper.buildContainers(
            result,
            defaultHeaderLanguages,
            eventItemLayoutType,
            assets,
            isLeaguesSort,
            topLeagueCount
        )

        // Kept for filter-switch reuse and as the load-more cursor source.
        containerList = containers
        // For sorts other than "StartTime" this clears startTimeEventsState. In start-time mode,
        // the update that applyFetchResult makes right after sets it again.
        subscribeStartTimeBetSlip(containers, sortByFilter)
        return Resource.Success(containers)
    }

    // In start-time mode the events are shown through the betslip mapping instead of the plain list.
    private fun withEventsResult(
        state: UpcomingCalendarUiState,
        startTimeMode: Boolean,
        eventsResult: Resource<List<MatchesContainerUIModel>>
    ): UpcomingCalendarUiState {
        // Exactly one of eventsState and startTimeEventsState is non-null, chosen by
        // startTimeMode. Loading maps to Loading(null), so no earlier data is kept.
        return state.copy(
            eventsState = if (startTimeMode) null else eventsResult,
            startTimeEventsState = if (startTimeMode) {
                val assets = getAssetsModel()
                // Takes the selections as they are right now. Later changes reach the state
                // through the startTimeJob collector.
                val selectedSelectionIds = betSlip.observeSelections().value
                when (eventsResult) {
                    is Resource.Success -> Resource.Success(startTimeEventsMapper.mapToBetSlipUi(eventsResult.data, assets, selectedSelectionIds))
                    is Resource.Loading -> Resource.Loading(null)
                    is Resource.Error -> Resource.Error(eventsResult.exception)
                }
            } else {
                null
            }
        )
    }

    /**
     * Positional copy that sets the events slot matching the mode to Loading and the other to
     * null. It clears the seventh field and increments scrollToTopSignal, so each reload signals a
     * scroll to the top.
     */
    private fun withLoadingEvents(state: UpcomingCalendarUiState, startTimeMode: Boolean): UpcomingCalendarUiState {
        return state.copy(
            state.calendarState,
            state.sortByFiltersState,
            state.marketFiltersState,
            if (startTimeMode) null else Resource.Loading(null),
            if (startTimeMode) Resource.Loading(null) else null,
            state.onEvent,
            null,
            scrollToTopSignal = state.scrollToTopSignal + 1
        )
    }

    /**
     * Only the "StartTime" sort gets a live betslip mapping.
     */
    private fun subscribeStartTimeBetSlip(containers: List<MatchesContainerUIModel>, sortByFilter: SortByFilter?) {
        val isStartTimeSort = sortByFilter?.selectedSorting?.id == "StartTime"
        startTimeJob?.cancel()
        startTimeJob = null

        if (!isStartTimeSort) {
            mutableUiState.update { it.copy(startTimeEventsState = null) }
            return
        }

        // Remaps the same containers on every selection emission until the next call cancels this
        // job.
        startTimeJob = scope.launch(ioDispatcher) {
            betSlip.observeSelections().collect { selectedIds ->
                val assets = getAssetsModel()
                mutableUiState.update {
                    it.copy(startTimeEventsState = Resource.Success(startTimeEventsMapper.mapToBetSlipUi(containers, assets, selectedIds)))
                }
            }
        }
    }

    /**
     * A day with hours 24 gives hoursFilter "24" and no selectedDate. A day without hours gives
     * its dateTimestamp and no hoursFilter. A null day leaves both null.
     */
    fun createRequest(day: UpcomingCalendarDayItem?, sortBy: String?, tab: String?): UpcomingRequest {
        val hoursFilter = day?.hours?.toString()
        // A fixed hours window takes the place of a calendar date.
        val selectedDate = if (day != null && day.hours == null) day.dateTimestamp else null
        return UpcomingRequest(
            hoursFilter = hoursFilter,
            sortBy = sortBy,
            selectedDate = selectedDate,
            tab = tab
        )
    }

    private fun getBetBuilderType(selectedFilter: MarketFilterUIModel?): String? {
        // "bb" is sent as the request tab only for the "easy_pick" phase. Every other option sends
        // no tab.
        return if (selectedFilter?.selectedMarketFilter?.phaseUrl == "easy_pick") "bb" else null
    }

    private fun getEventsList(currentState: UpcomingCalendarUiState): List<UpcomingCalendarDayItem>? =
        (currentState.calendarState as? ViewState.Success)?.data

    /**
     * The first day marked selected, or null if none is selected or the calendar has not loaded.
     */
    private fun getSelectedCalendarDay(currentState: UpcomingCalendarUiState): UpcomingCalendarDayItem? = getEventsList(currentState)?.firstOrNull {
        it.isSelected
    }

    fun getMarketFilter(currentState: UpcomingCalendarUiState): MarketFilterUIModel? =
        (currentState.marketFiltersState as? ViewState.Success)?.data

    private fun getSortByFilter(currentState: UpcomingCalendarUiState): SortByFilter? =
        (currentState.sortByFiltersState as? ViewState.Success)?.data

    /**
     * Null unless the assets are in the loaded state. The mappers then receive null assets.
     */
    fun getAssetsModel(): AssetsModel? = (assetsRepo.assetsFlow.value as? AssetsState.AssetsLoaded)?.assetsModel
}
