/*
 * Drives the upcoming-events screen for one sport. It fetches paged event data through the
 * upcoming use case and turns it into league sections numbered for analytics. The result is
 * published as an UpcomingResult in screenState, and buildListItems flattens it into adapter rows.
 * Within this class every state write goes through updateScreenState, and the bet builder delegate
 * feeds its containers into the same state while its filter changes trigger refetches. When the
 * calendar config is enabled, paging and hour selection are handed to the calendar delegate;
 * filter, dropdown and click events are also reported to the analytics listener.
 */
package gr.valdelor.sportsbook.viewModels

import com.betano.sportsbook.R
import com.selrinix.analytics.model.SelectionAnalyticsData
import com.selrinix.sportsbook.betting_common.domain.selection.SelectionCallbacks
import com.selrinix.sportsbook.domain.triggerpoint.AddToBetslipTriggerPoint
import com.selrinix.sportsbook.network.model.TrendingMarketDto
import com.selrinix.utils.concurrency.DispatcherProvider
import common.helpers.AnalyticsEventListener
import common.helpers.TerritoryManager
import common.helpers.assets.AssetsRepo
import common.helpers.assets.AssetsState
import gr.valdelor.sportsbook.analytics.UpcomingTabClickAnalytics
import gr.valdelor.sportsbook.betbuilderplus.BetBuilderPlusCallbacks
import gr.valdelor.sportsbook.betbuilderplus.BetBuilderPlusFilters
import gr.valdelor.sportsbook.betbuilderplus.BetBuilderPlusUpcomingDelegate
import gr.valdelor.sportsbook.betbuilderplus.addEventItems
import gr.valdelor.sportsbook.betslip.ui.screen.DispatchingFunction1
import gr.valdelor.sportsbook.betslip.ui.settings.SettingsSwitchLambda
import gr.valdelor.sportsbook.enums.AnalyticsPageType
import gr.valdelor.sportsbook.enums.NextHoursEnum
import gr.valdelor.sportsbook.homepage.topevents.ui.mapper.SelectionLambda
import gr.valdelor.sportsbook.models.PaginationDto
import gr.valdelor.sportsbook.models.LeagueEventListDto
import gr.valdelor.sportsbook.state.Resource
import gr.valdelor.sportsbook.state.UpcomingComponentsUIState as UpcomingComponentsState
import gr.valdelor.sportsbook.state.UpcomingResult
import gr.valdelor.sportsbook.ui.composables.ContentLambda
import gr.valdelor.sportsbook.upcoming.ui.UpcomingCalendarDelegate
import gr.valdelor.sportsbook.viewModels.hottab.AlphabeticalOrderHeaderItem
import gr.valdelor.sportsbook.viewModels.hottab.GenericErrorDataItem
import gr.valdelor.sportsbook.viewModels.hottab.MatchListBuilder
import gr.valdelor.sportsbook.viewModels.hottab.MatchesContainerUIModel
import arch.states.ViewState
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import java.io.IOException

class UpcomingFragmentViewModel(
    savedStateHandle: SavedStateHandle,
    val dispatcherProvider: DispatcherProvider,
    val eventsWithMarketsUseCase: EventsWithMarketsUseCase,
    val upcomingUseCase: UpcomingDataFetcher,
    val getMatchesUseCase: MatchListBuilder,
    val analyticsEngine: AnalyticsEventListener,
    private val assetsRepo: AssetsRepo,
    private val betSlip: SelectionCallbacks,
    val betBuilderPlusToggleMapper: BetBuilderPlusFilters,
    betBuilderPlusDelegateFactory: BetBuilderPlusUpcomingDelegate.Factory,
    val upcomingCalendarDelegate: UpcomingCalendarDelegate,
    localConfiguration: TerritoryManager
) : ViewModel() {

    /**
     * Set true by loadMoreIfAvailable just before a page request and reset when loadMoreEvents or
     * fetchData finishes, so repeated scroll callbacks do not start overlapping page loads.
     */
    var isLoadingMore = false
    /**
     * Holds the latest calendar hour selection so handleFilterSelectedFromHighlights can cancel a
     * previous one that is still running.
     */
    private var filterJob: Job? = null

    /**
     * A missing argument gives an empty string, which is still passed to every fetch.
     */
    val sportId = savedStateHandle.get<String>("sport_id").orEmpty()
    /**
     * False when no configuration is cached or any link in the chain is null. This flag switches
     * paging, hour selection, section headers and request options between calendar and list modes
     * throughout the class.
     */
    val upcomingCalendarEnabled = localConfiguration.cachedConfiguration?.upcomingCouponsCalendarConfig?.sportPage?.enabled ?: false

    val selectedSelectionIdsFlow = betSlip.observeSelections()

    /**
     * A replay of one keeps the last filter type for collectors that subscribe later.
     */
    private val _filterTypeFlow = MutableSharedFlow<String>(replay = 1)
    val filterTypeState: SharedFlow<String> = _filterTypeFlow.asSharedFlow()
    val calendarUiFlow = upcomingCalendarDelegate.uiState

    val dayFlow = upcomingCalendarDelegate.sharedEventsFlow

    /**
     * The filter type is read from the replay cache only once, at construction; values emitted
     * later by setFilterType do not reach the delegate through this argument.
     */
    init {
        upcomingCalendarDelegate.setup(
            viewModelScope,
            sportId,
            _filterTypeFlow.replayCache.firstOrNull(),
            DispatchingFunction1(this, 17),
            EventsLoadedCallback(this),
            CalendarUpdatedCallback(this, 3)
        )
    }

    /**
     * Starts as a Success wrapping a default components state, so getScreenData is non-null before
     * the first fetch.
     */
    val screenState = MutableStateFlow<UpcomingResult>(UpcomingResult.Success(UpcomingComponentsState()))
    val screenStateFlow = screenState.asStateFlow()

    private val _dropdownClickFlow = MutableSharedFlow<UpcomingFilterBottomDrawerUIModel>()
    val dropdownClickState = _dropdownClickFlow.asSharedFlow()

    val _highlightsFlow = MutableSharedFlow<UpcomingHeaderModel>()
    val highlightsState = _highlightsFlow.asSharedFlow()

    /**
     * Replaced wholesale by updatePagination after each successful fetch; loadMoreIfAvailable
     * reads its hasNextPage.
     */
    var paginationState = PaginationState(false, false)

    private var sectionVisibility = mapOf<String, Boolean>()

    /**
     * These handler objects each receive this view model and are handed to the bet builder
     * delegate below.
     */
    private val selectionActionHandler = ViewModelActionHandler2(this, 4)
    private val settingsHandler = SettingsSwitchLambda(this, 10)
    private val toggleHandler = MarketClickHandler(this, 1)
    private val offersActionHandler = ViewModelActionHandler4(this, 3)
    private val eventTapHandler = BetBuilderPlusExpandCollapseClick(this)
    private val daySelectedHandler = ViewModelActionHandler3(this, 1)
    private val betBuilderSelectionHandler = ViewModelCallback(this, 1)
    private val oddsClickHandler = ViewModelClickHandler2(this, 1)

    val calendarHandler = UpcomingSubTabFilterClick(this)

    /**
     * The callbacks object reads the handler fields when it is built, so those fields must stay
     * declared above this property; declared below it, they would still be null here.
     */
    val betBuilderPlusDelegate = betBuilderPlusDelegateFactory.create(sportId, object : BetBuilderPlusCallbacks {
        override val onSelectionClick = betBuilderSelectionHandler
        override val onOffersUpdate = offersActionHandler
        override val onMarketClick = toggleHandler
        override val onTimeSelected = daySelectedHandler
        override val onBetBuilderClick = eventTapHandler
        override val onSelectionRemove = oddsClickHandler
        override val onStateChange = settingsHandler
        override val onSelectionAction = selectionActionHandler
    }, upcomingCalendarEnabled)

    /**
     * Each call launches a new fetch and a new pair of bet builder collectors in viewModelScope.
     */
    fun loadData() {
        if (upcomingCalendarEnabled)
            upcomingCalendarDelegate.loadData()
        fetchData(true)
        collectBetBuilderPlusState()
    }

    /**
     * With applyNextHourFilterHighlights true, the sort-by filter is rebuilt from the response, as
     * on first load; with false, the currently selected sorting is kept, as when bet builder
     * filters or the market change.
     */
    private fun fetchData(applyNextHourFilterHighlights: Boolean) {
        viewModelScope.launch(dispatcherProvider.defaultDispatcher) {
            // screenData is a snapshot taken before the request. Both the Loading decision and the
            // error handling below compare against it, so events already shown stay on screen
            // during a refresh and after a failed one.
            val screenData = getScreenData()
            if (screenData?.eventsState !is Resource.Success)
                updateScreenState { it.copy(eventsState = Resource.Loading()) }
            // getSuccessData yields null for absent or non-Success filters, and those nulls go
            // into the request as missing parameters.
            val nextHourFilterUiModel = screenData?.nextHourFiltersState.getSuccessData()
            val sortByFilterUIModel = screenData?.sortByFilterState.getSuccessData()
            val marketFilterUIModel = screenData?.marketFiltersState.getSuccessData()
            try {
                // The filter URL comes from the bet builder delegate's selected filter, not from
                // the market filter state.
                val upcomingDto = upcomingUseCase.fetchUpcomingData(
                    sportId,
                    nextHourFilterUiModel?.selectedHour?.id?.toString(),
                    sortByFilterUIModel?.selectedSorting?.id,
                    betBuilderPlusDelegate.getSelectedFilter(upcomingCalendarEnabled)?.phaseUrl,
                    true,
                    upcomingCalendarEnabled,
                )
                updatePagination(upcomingDto?.getPagination())
                val updatedSortByFilter = if (applyNextHourFilterHighlights)
                    SortByFilter.Factory.fromDtos(upcomingDto?.getSortBy())
                else
                    sortByFilterUIModel
                // The market filter id falls back to 0 when no market filter is loaded. The
                // trending flag is true only when the response's first market has type default.
                val upcomingEvents = prepareEvents(
                    upcomingDto?.getEventContainerList(),
                    null,
                    marketFilterUIModel?.selectedMarketFilter?.id ?: 0,
                    false,
                    emptyMap(),
                    isDefaultTrendingMarket(upcomingDto?.getMarkets()?.firstOrNull())
                )
                // An empty result is stored as an error, so the error row replaces the list. The
                // sort filter keeps its previous state when none was rebuilt.
                updateScreenState {
                    it.copy(
                        sortByFilterState = updatedSortByFilter?.let { filter -> ViewState.Success(filter) } ?: it.sortByFilterState,
                        eventsState = if (upcomingEvents.isEmpty()) Resource.Error(null, 0) else Resource.Success(upcomingEvents)
                    )
                }
            } catch (error: IOException) {
                // Only IOException is caught here.
                if (screenData?.eventsState !is Resource.Success)
                    updateScreenState { it.copy(eventsState = Resource.Error(null, 0)) }
            }
            // This also clears the load-more guard, so a full refetch unblocks paging.
            isLoadingMore = false
        }
    }

    /**
     * Pagination state is updated before the events are built. The current events are passed to
     * the section builder, and only the first resulting container's events are returned; a network
     * failure or a null response gives an empty list.
     */
    suspend fun fetchMoreEvents(
        filterBy: String?,
        nextHour: String?,
        sortBy: String?,
        upcomingEvents: List<MatchesContainerUIModel>?,
        marketFilterSelection: Int?,
    ) = try {
        val upcomingDto = upcomingUseCase.fetchUpcomingData(sportId, nextHour, sortBy, filterBy, true, upcomingCalendarEnabled)
        updatePagination(upcomingDto?.getPagination())
        prepareEvents(
            upcomingDto?.getEventContainerList(),
            upcomingEvents,
            marketFilterSelection ?: 0,
            false,
            emptyMap(),
            isDefaultTrendingMarket(upcomingDto?.getMarkets()?.firstOrNull())
        ).firstOrNull()?.eventViewModelList ?: emptyList()
    } catch (error: IOException) {
        emptyList()
    }

    // Builds the league sections and numbers every event in display order.
    private fun prepareEvents(
        data: List<LeagueEventListDto>?,
        upcomingEvents: List<MatchesContainerUIModel>?,
        marketFilterSelection: Int,
        eventsInSortByList: Boolean,
        appliedSelectionsMap: Map<String, Boolean>,
        groupPredictor: Boolean
    ): ArrayList<MatchesContainerUIModel> {
        // The last flag asks for the calendar layout only in calendar mode and only when the
        // market filter id is not 4.
        val list = getMatchesUseCase.buildLeagueSections(
            data, upcomingEvents, marketFilterSelection, eventsInSortByList, appliedSelectionsMap,
            groupPredictor,
            upcomingCalendarEnabled && marketFilterSelection != 4,
        )
        // Assets are read once from the repo's current value; if they are not loaded yet, the
        // model is null and goes to getTeamLogoUrl as null.
        val assetsState = assetsRepo.assetsFlow.value
        val assetsModel = (assetsState as? AssetsState.AssetsLoaded)?.assetsModel
        // The counter runs across all sections and gives the first event 1. With sections of 3 and
        // 2 events, the second section's events get positions 4 and 5.
        var index = 0
        list.forEach {
            it.eventViewModelList?.forEach { item ->
                index++
                val itemPosition = index.toString()
                item.homeParticipantLogoUrl = AssetsRepo.getTeamLogoUrl(
                    assetsModel,
                    item.homeParticipantId,
                    item.model?.leagueId
                )
                item.awayParticipantLogoUrl = AssetsRepo.getTeamLogoUrl(
                    assetsModel,
                    item.awayParticipantId,
                    item.model?.leagueId
                )
                item.addToBetslipTriggerPoint = AddToBetslipTriggerPoint.matchesMain
                item.position = itemPosition
                // The same position string goes into the analytics data, and a null analytics
                // object stays null.
                item.selectionAnalyticsData = item.selectionAnalyticsData?.copy(position = itemPosition)
            }
        }
        return list
    }

    /**
     * Each filter emission refetches while keeping the current sorting. Each containers emission
     * is stored for buildListItems, which shows those containers in place of eventsState whenever
     * they are non-null.
     */
    private fun collectBetBuilderPlusState() {
        viewModelScope.launch {
            betBuilderPlusDelegate.filteredEventsState.collect {
                fetchData(false)
            }
        }
        viewModelScope.launch {
            betBuilderPlusDelegate.containersState.collect { containers ->
                updateScreenState { it.copy(betBuilderPlusContainers = containers) }
            }
        }
    }

    /**
     * The market filter's phase URL serves as the request's filterBy value.
     */
    private fun loadMoreEvents(
        eventsState: Resource.Success<List<MatchesContainerUIModel>>,
        marketFilter: MarketFilterUIModel?,
        selectedNextHourFilter: NextHourFilterState,
        selectedSortByFilter: SortByFilter
    ) {
        viewModelScope.launch(dispatcherProvider.defaultDispatcher) {
            val currentEvents = eventsState.data.orEmpty()
            val newEvents = fetchMoreEvents(
                marketFilter?.selectedMarketFilter?.phaseUrl,
                selectedNextHourFilter.selectedHour?.id?.toString(),
                selectedSortByFilter.selectedSorting?.id,
                currentEvents,
                marketFilter?.selectedMarketFilter?.id,
            )
            // The next page continues the last league section.
            val lastContainer = currentEvents.lastOrNull()
            // Nothing changes when there is no current section or the page came back empty.
            // Otherwise, with sections A of 3 and B of 2 events and 4 new events, the result is A
            // of 3 and B of 6.
            if (lastContainer != null && newEvents.isNotEmpty()) {
                val mergedLeagues = currentEvents.dropLast(1) + lastContainer.copy(
                    eventViewModelList = lastContainer.eventViewModelList.orEmpty() + newEvents
                )
                // The Success captured when loading started is copied with the merged data,
                // replacing whatever eventsState holds at this point.
                updateScreenState {
                    it.copy(
                        eventsState = eventsState.copy(data = mergedLeagues),
                    )
                }
            }
            // The guard is reset even when nothing was merged, so the next scroll can try again.
            isLoadingMore = false
        }
    }

    /**
     * Reads the calendar delegate's live state; when easy pick is selected, the tab is reported as
     * betBuilderPlus instead of a market phase URL.
     */
    fun getAnalyticsFilters(): UpcomingAnalyticsFilters {
        val calendarState = upcomingCalendarDelegate.mutableUiState.value
        val selectedTab = if (calendarState.isEasyPickSelected)
            "betBuilderPlus"
        else
            UpcomingCalendarDelegate.getSelectedMarketFilter(calendarState)?.selectedMarketFilter?.phaseUrl
        val sortByOption = UpcomingCalendarDelegate.getSelectedSortByFilter(calendarState)?.selectedSorting?.id
        val selectedDayLabel = UpcomingCalendarDelegate.getSelectedDay(calendarState)?.label

        return UpcomingAnalyticsFilters(selectedTab, sortByOption, selectedDayLabel)
    }

    /**
     * Null whenever screenState holds anything other than Success.
     */
    fun getScreenData() = (screenState.value as? UpcomingResult.Success)?.data

    fun isDefaultTrendingMarket(trendingDto: TrendingMarketDto?) = trendingDto?.getType() == "default"

    // Flattens the screen state into the adapter items; 8 skeleton rows stand in while loading.
    fun buildListItems(data: UpcomingComponentsState): ArrayList<Any> {
        val list = ArrayList<Any>()
        val betBuilderPlusContainers = data.betBuilderPlusContainers
        // Bet builder containers take priority: once they are non-null, even if empty, eventsState
        // is not shown at all.
        if (betBuilderPlusContainers != null) {
            betBuilderPlusContainers.forEachIndexed { index, container ->
                val leagueTitle = container.leagueTitle
                // The alphabetical header goes before the container whose position equals its own
                // alphabeticalHeaderIndex, only in calendar mode and only for titled containers.
                if (upcomingCalendarEnabled && leagueTitle != null && index == container.alphabeticalHeaderIndex)
                    list.add(AlphabeticalOrderHeaderItem(0))
                if (leagueTitle != null)
                    list.add(leagueTitle)
                container.betBuilderPlus?.items?.forEach { addEventItems(list, it) }
            }
        } else {
            when (val eventsState = data.eventsState) {
                is Resource.Success -> {
                    // A Success with null data yields an empty list.
                    eventsState.data?.let { containers ->
                        val items = ArrayList<Any>()
                        containers.forEachIndexed { index, container ->
                            val leagueTitle = container.leagueTitle
                            if (upcomingCalendarEnabled && leagueTitle != null && index == container.alphabeticalHeaderIndex)
                                items.add(AlphabeticalOrderHeaderItem(0))
                            if (leagueTitle != null)
                                items.add(leagueTitle)
                            container.eventViewModelList?.forEach { items.add(it) }
                        }
                        list.addAll(items)
                    }
                }

                is Resource.Error -> {
                    // An error shows a single message row and nothing else.
                    list.add(GenericErrorDataItem(R.string.league_standings_error_message))
                    return list
                }

                is Resource.Loading -> {
                    // Loading keeps any events it carries, without alphabetical headers, and
                    // appends the skeletons below them. fetchData sets Loading without data, so a
                    // first load shows skeletons alone.
                    eventsState.data?.forEach { container ->
                        container.leagueTitle?.let { list.add(it) }
                        container.eventViewModelList?.forEach { list.add(it) }
                    }
                    list.addAll(List(8) { UpcomingSkeletonItem })
                    return list
                }

                null -> {
                    list.addAll(List(8) { UpcomingSkeletonItem })
                    return list
                }
            }
        }
        return list
    }

    /**
     * Reads, transforms and writes back in three steps. A non-Success current value is treated as
     * an empty state, and the result is always stored as Success.
     */
    fun updateScreenState(block: (UpcomingComponentsState) -> UpcomingComponentsState) {
        val currentData = (screenState.value as? UpcomingResult.Success)?.data ?: UpcomingComponentsState()
        val updatedData = block(currentData)
        screenState.value = UpcomingResult.Success(updatedData)
    }

    /**
     * eventPosition comes from the analytics data's position, which prepareEvents sets. The league
     * title goes into matchType and the league description into event_label, which defaults to an
     * empty string; the optional properties are added only when non-null.
     */
    fun trackPreEventClick(selectionAnalyticsData: SelectionAnalyticsData?, eventSelected: String?) {
        val filters = getAnalyticsFilters()

        val eventLabel = selectionAnalyticsData?.marketAnalyticsData?.leagueDescription
        val eventCountryDescription = selectionAnalyticsData?.marketAnalyticsData?.leagueTitle
        val eventID = selectionAnalyticsData?.position
        val selectedTab = filters.selectedTab
        val dropdownSelectedOption = filters.optionSelected
        val dropdownClickedOption = filters.clickOption

        val event = UpcomingTabClickAnalytics().apply {
            eventName = "PreEventClicks"
            properties.putString("event_category", "Pre Event Clicks")
            properties.putString("event_action", "Upcoming")
            properties.putString("pageType", AnalyticsPageType.SPORTS_UPCOMING.fragmentName)
            properties.putString("isEventLive", "no")
            properties.putString("isBetBuilder", "no")
            properties.putString("event_label", eventLabel ?: "")
            eventCountryDescription?.let { properties.putString("matchType", it) }
            properties.putString("sportType", sportId)
            eventSelected?.let { properties.putString("event_name", it) }
            eventID?.let { properties.putString("eventPosition", it) }
            selectedTab?.let { properties.putString("selectedTab", it) }
            dropdownSelectedOption?.let { properties.putString("optionSelected", it) }
            dropdownClickedOption?.let { properties.putString("clickOption", it) }
        }
        analyticsEngine.onEvent(event)
    }

    /**
     * emit is a suspend call, so it runs in viewModelScope; the replayed value stays available to
     * later collectors.
     */
    fun setFilterType(type: String) {
        viewModelScope.launch {
            _filterTypeFlow.emit(type)
        }
    }

    /**
     * A null model does nothing. The analytics event is sent first, then the model is emitted;
     * this flow has no replay or buffer, so if nothing is collecting at that moment the emission
     * is dropped.
     */
    fun handleDropdownFilterClick(uiModel: UpcomingFilterBottomDrawerUIModel?) {
        uiModel?.let {
            val eventLabelAction = it.analyticsAction ?: ""
            val analyticEvent = UpcomingTabClickAnalytics().apply {
                eventName = "UpcomingSegment"
                properties.putString("event_category", "UpcomingSegment")
                properties.putString("pageType", AnalyticsPageType.SPORTS_UPCOMING.fragmentName)
                properties.putString("event_action", eventLabelAction)
                properties.putString("sportType", sportId)
                properties.putString("event_label", "Dropdown")
            }
            analyticsEngine.onEvent(analyticEvent)
            viewModelScope.launch {
                _dropdownClickFlow.emit(it)
            }
        }
    }

    /**
     * selectedFilter is matched both as a next-hour option and as a sort option. In calendar mode,
     * a value that NextHoursEnum recognises also goes to the calendar delegate. The list request
     * below is sent only when both the hour and sort filters are loaded.
     */
    fun handleFilterSelected(selectedFilter: String, useDefaultSorting: Boolean) {
        if (upcomingCalendarEnabled) {
            NextHoursEnum.from(selectedFilter)?.id?.let { hourId ->
                handleFilterSelectedFromHighlights(hourId)
            }
        }
        getScreenData()?.apply {
            val updatedNextHourFilterUIModel = nextHourFiltersState.getSuccessData()?.let {
                selectNextHourFilter(it, selectedFilter)
            }
            val updatedSortByFilter = sortByFilterState.getSuccessData()?.selectFilter(selectedFilter)
            val selectedMarketFilter = marketFiltersState.getSuccessData()
            // The request date is the timestamp of the selected day, or null when no day is
            // selected or the calendar state is not loaded.
            val selectedDay = calendarState.getSuccessData()?.find { it.isSelected }?.dateTimestamp

            if (updatedNextHourFilterUIModel != null && updatedSortByFilter != null) {
                updateFilters(updatedNextHourFilterUIModel, updatedSortByFilter, selectedDay, useDefaultSorting, selectedMarketFilter)
            }
        }
    }

    private fun handleFilterSelectedFromHighlights(hourId: Int) {
        // Cancelling the previous job means rapid selections leave only the latest one to finish,
        // as far as selectNextHour responds to cancellation.
        filterJob?.cancel()
        filterJob = viewModelScope.launch(dispatcherProvider.defaultDispatcher) {
            upcomingCalendarDelegate.selectNextHour(hourId)
        }
    }

    /**
     * Returns the input unchanged when there are no options or none matches. Otherwise each
     * option's flag is set by enum id when NextHoursEnum recognises the filter, and by comparing
     * the id as a string when it does not. For example, if from returns null for 12 and the
     * options are 6, 12 and 24, only option 12 is selected.
     */
    private fun selectNextHourFilter(nextHourFilter: NextHourFilterState, filter: String): NextHourFilterState {
        val nextHour = NextHoursEnum.from(filter)
        val options = nextHourFilter.listNextHours ?: return nextHourFilter
        val selectedOption = options.firstOrNull {
            it.id.toString() == filter || it.id == nextHour?.id
        } ?: return nextHourFilter
        return NextHourFilterState(
            options.map { option ->
                val isSelected = if (nextHour != null)
                    option.id == nextHour.id
                else
                    option.id.toString() == filter
                NextHourItemUIModel(option.id, option.name, isSelected)
            },
            selectedOption
        )
    }

    /**
     * With useDefaultSorting, the request omits the sort id and the sort filter is rebuilt from
     * the response; otherwise the given sort filter is kept.
     */
    fun updateFilters(
        updatedNextHourFilter: NextHourFilterState,
        updatedSortByFilter: SortByFilter,
        selectedDay: Long?,
        useDefaultSorting: Boolean,
        marketFilterUIModel: MarketFilterUIModel?
    ) {
        viewModelScope.launch(dispatcherProvider.defaultDispatcher) {
            updateScreenState(SelectionLambda(9))

            // A network failure stores an error and returns before pagination or filters are
            // touched.
            val upcomingDto = try {
                upcomingUseCase.fetchUpcomingData(
                    sportId,
                    updatedNextHourFilter.selectedHour?.id?.toString(),
                    updatedSortByFilter.selectedSorting?.id.takeIf { !useDefaultSorting },
                    paginated = true,
                    isCalendar = upcomingCalendarEnabled,
                    selectedDate = selectedDay,
                )
            } catch (error: IOException) {
                updateScreenState { it.copy(eventsState = Resource.Error(null, 0)) }
                return@launch
            }
            val updatedSortFilter = if (useDefaultSorting)
                SortByFilter.Factory.fromDtos(upcomingDto?.getSortBy())
            else
                updatedSortByFilter
            updatePagination(upcomingDto?.getPagination())
            // Only the selected market filter from the model is passed on.
            val selectedMarketFilter = marketFilterUIModel?.selectedMarketFilter
            updateScreenState(
                ContentLambda(updatedNextHourFilter, updatedSortFilter, this@UpcomingFragmentViewModel, upcomingDto, selectedMarketFilter, 1)
            )
        }
    }

    fun updateSelectedMarket(selectedIndex: Int) {
        // Does nothing unless the market filters are loaded.
        val marketFiltersState = getScreenData()?.marketFiltersState as? ViewState.Success<MarketFilterUIModel> ?: return
        viewModelScope.launch(dispatcherProvider.defaultDispatcher) {
            val updatedMarketFilter = marketFiltersState.data.selectMarket(selectedIndex)
            // The new market filter is stored before fetchData runs because fetchData reads the
            // market id from the screen state; in the reverse order, the request would use the old
            // market.
            updateScreenState { it.copy(marketFiltersState = ViewState.Success(updatedMarketFilter)) }
            fetchData(false)
        }
    }

    fun loadMoreIfAvailable() {
        // In calendar mode, paging belongs entirely to the calendar delegate.
        if (upcomingCalendarEnabled) {
            upcomingCalendarDelegate.loadMoreIfAvailable()
            return
        }
        if (isLoadingMore || !paginationState.hasNextPage)
            return

        val currentData = getScreenData() ?: return

        // Paging only extends events that were already loaded successfully, and it needs the hour
        // and sort filters; the market filter may be null.
        val eventsState = (currentData.eventsState as? Resource.Success) ?: return
        val nextHourFiltersState = currentData.nextHourFiltersState.getSuccessData()
        val sortByFilterState = currentData.sortByFilterState.getSuccessData()
        val marketFilterState = currentData.marketFiltersState.getSuccessData()
        if (nextHourFiltersState != null && sortByFilterState != null) {
            // The guard is set before launching, so calls that arrive while the page loads return
            // at the check above.
            isLoadingMore = true
            loadMoreEvents(eventsState, marketFilterState, nextHourFiltersState, sortByFilterState)
        }
    }

    /**
     * A null pagination yields false for both flags.
     */
    private fun updatePagination(pagination: PaginationDto?) {
        paginationState = PaginationState(
            pagination?.enabled == true,
            pagination?.getIsLastPage() == true
        )
    }

    companion object {
        /**
         * Null for a null receiver or any non-Success state, which lets callers chain through a
         * missing screen.
         */
        private fun <T> ViewState<T>?.getSuccessData(): T? = (this as? ViewState.Success<T>)?.data
    }
}
