/*
 * Drives the top-events section of a home page by keeping one mutable UI state flow current from
 * coroutines launched in the scope the caller injects. Three collectors feed that state: the
 * self-running event clocks, the bet slip selections and the top-events feed for the selected
 * sport and filter. Each subscribe call cancels its earlier job before it launches a new one, so
 * at most one collector of each kind runs. Click callbacks placed in the state lead back into the
 * class: a sport tab click subscribes again, a filter click writes the filter state flow, and a
 * selection click toggles the bet slip. Fields such as cacheMap, lastSportNameSet and
 * previousSportName keep their values across new subscriptions.
 */
package gr.valdelor.sportsbook.homepage.topevents.ui

import androidx.camera.core.processing.s
import kotlinx.coroutines.CoroutineScope

import com.selrinix.scripting.deeplink.DeepLinkJavascript
import gr.valdelor.sportsbook.helpers.BetSlip
import com.selrinix.sportsbook.list.ListWithSelection
import com.selrinix.sportsbook.selection.model.SelectionUiData
import com.selrinix.sportsbook.sportpicker.SportPickerUiTab
import com.selrinix.utils.concurrency.DispatcherProvider

import common.helpers.AnalyticsEngine
import common.helpers.LocalConfiguration
import common.helpers.RegionFlagManager
import common.helpers.ThemeDataStoreHelper
import common.helpers.assets.AssetsRepo

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import gr.valdelor.sportsbook.enums.AnalyticsPageType
import gr.valdelor.sportsbook.helpers.BetBuilderBoosterHelper
import gr.valdelor.sportsbook.homepage.topevents.domain.entity.TopEventsFilter
import gr.valdelor.sportsbook.homepage.topevents.ui.composable.toprow.BBBoostClick
import gr.valdelor.sportsbook.homepage.topevents.ui.mapper.TopEventsBetSlipUiMapper
import gr.valdelor.sportsbook.homepage.topevents.ui.mapper.mapSelections
import gr.valdelor.sportsbook.homepage.topevents.ui.mapper.TopEventsEventsEmptyUiMapper
import gr.valdelor.sportsbook.homepage.topevents.ui.mapper.TopEventsFilterTabToFilterUiMapper
import gr.valdelor.sportsbook.homepage.topevents.ui.mapper.TopEventsFilterToFilterTabUiMapper
import gr.valdelor.sportsbook.homepage.topevents.ui.mapper.TopEventsSportsPickerUiMapper
import gr.valdelor.sportsbook.homepage.topevents.ui.mapper.TopEventsUiMapper
import gr.valdelor.sportsbook.homepage.topevents.ui.mapper.TopEventsUnchangedEventsUiMapper
import gr.valdelor.sportsbook.homepage.topevents.ui.mapper.onboarding.OnboardingTopEventsMapper
import gr.valdelor.sportsbook.homepage.topevents.ui.model.EventClock
import gr.valdelor.sportsbook.homepage.topevents.ui.model.EventUiItem
import gr.valdelor.sportsbook.homepage.topevents.ui.model.EventsCallbacks
import gr.valdelor.sportsbook.homepage.topevents.ui.model.GoalsAnimationManager
import gr.valdelor.sportsbook.homepage.topevents.ui.model.MarketUiTab
import gr.valdelor.sportsbook.homepage.topevents.ui.model.TopEventsFilterTab
import gr.valdelor.sportsbook.homepage.topevents.ui.model.TopEventsUiState
import gr.valdelor.sportsbook.homepage.topevents.usecase.TopEventsFlowFactory as GetELeaguesTopEventsFlowUseCase
import gr.valdelor.sportsbook.homepage.topevents.usecase.GetTopEventsFlowUseCase
import gr.valdelor.sportsbook.homepage.topevents.usecase.GetTopEventsOnboardingUseCase
import gr.valdelor.sportsbook.homepage.topevents.usecase.UpdateTopEventsOnboardingUseCase
import gr.valdelor.sportsbook.homepage.topevents.usecase.model.TopEventsState
import gr.valdelor.sportsbook.live.danae.CommonSelfRunningTimersManager
import gr.valdelor.sportsbook.live.danae.SelfRunningEventClock

import java.util.Locale

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Built only through the assisted Factory. Every job runs in the injected scope, so cancelling
 * that scope also stops all of the collectors.
 */
class TopEventsDelegate @AssistedInject constructor(
    private val getTopEventsFlowUseCase: GetTopEventsFlowUseCase,
    private val getELeaguesTopEventsFlowUseCase: GetELeaguesTopEventsFlowUseCase,
    private val topEventsSportsPickerUiMapper: TopEventsSportsPickerUiMapper,
    private val topEventsFilterToFilterTabUiMapper: TopEventsFilterToFilterTabUiMapper,
    private val topEventsFilterTabToFilterUiMapper: TopEventsFilterTabToFilterUiMapper,
    private val topEventsMarketTabsUiMapper: s,
    private val topEventsBetSlipUiMapper: TopEventsBetSlipUiMapper,
    private val topEventsEventsEmptyUiMapper: TopEventsEventsEmptyUiMapper,
    val topEventsEventUiMapper: TopEventsUiMapper,
    private val topEventsUnchangedEventsUiMapper: TopEventsUnchangedEventsUiMapper,
    private val goalsAnimationManager: GoalsAnimationManager,
    private val themeDataStoreHelper: ThemeDataStoreHelper,
    private val deepLinkJavascript: DeepLinkJavascript,
    private val betBuilderBoosterHelper: BetBuilderBoosterHelper,
    val analyticsEngine: AnalyticsEngine,
    val localConfiguration: LocalConfiguration,
    val assetsRepo: AssetsRepo,
    val betSlip: BetSlip,
    private val updateTopEventsOnboardingUseCase: UpdateTopEventsOnboardingUseCase,
    val flagManager: RegionFlagManager,
    private val dispatcherProvider: DispatcherProvider,
    val commonSelfRunningTimersManager: CommonSelfRunningTimersManager,
    getTopEventsOnboardingUseCase: GetTopEventsOnboardingUseCase,
    topEventsOnBoardingUiMapper: OnboardingTopEventsMapper,
    @Assisted private val scope: CoroutineScope
) {

    // Dagger assisted factory. The coroutine scope is the only argument supplied at runtime, and
    // Dagger injects every other constructor parameter.
    @AssistedFactory
    fun interface Factory {
        fun create(scope: CoroutineScope): TopEventsDelegate
    }

    // The job handles are kept so that calling subscribe again can cancel the earlier collector
    // first.
    private var topEventsJob: Job? = null
    private var betSlipJob: Job? = null
    private var clockJob: Job? = null

    private var selectedMarketTab: MarketUiTab? = null
    // Holds the latest Success result from the feed and stays null until the first success
    // arrives.
    var lastEventsContext: TopEventsState.Success? = null

    // Despite its name, this holds the selected tab id (selectedSportUrl). The feed collector sets
    // it after each success, and it decides whether the fade animation plays.
    private var previousSportName: String? = null

    // Starts as null. The flow object itself, not its value, is handed to the feed use cases.
    private val selectedFilter = MutableStateFlow<TopEventsFilter?>(null)

    // Holds the tab ids whose feed returned at least one event. A null tab id is stored as an
    // empty string.
    private val lastSportNameSet = mutableSetOf<String>()

    // The clocks collector only adds or overwrites entries, so a clock for an event missing from a
    // later emission stays in the map.
    val cacheMap = mutableMapOf<String, EventClock>()

    // The trailing lambda receives a sport id and logs an analytics event with the HOME page type.
    val topRowComposable = BBBoostClick(
        betBuilderBoosterHelper = betBuilderBoosterHelper,
        themeDataStoreHelper = themeDataStoreHelper,
        deepLinkJavascript = deepLinkJavascript,
    ) { sportId: String ->
        analyticsEngine.onEvent(
            RenbeToEvent(
                pageType = AnalyticsPageType.HOME.fragmentName,
                sportType = sportId,
            )
        )
    }
    // Runs once at construction, while selectedFilter is still null. If the mapped tab is not in
    // allTabs, indexOf gives -1, which becomes null, and no tab is selected. The onboarding use
    // case is also called here, synchronously.
    val uiStateFlow: MutableStateFlow<TopEventsUiState> = run {
        val selectedTab: TopEventsFilterTab? = topEventsFilterToFilterTabUiMapper.map(selectedFilter.value)

        val updatedEventFilterTabs = TopEventsFilterTab.allTabs.value
        val selectedFilterIndex: Int? = updatedEventFilterTabs.indexOf(selectedTab)
            .takeIf { it != -1 }

        val uiState: TopEventsUiState = TopEventsUiState(
            eventsFilter = ListWithSelection(
                items = updatedEventFilterTabs,
                selectedIndex = selectedFilterIndex
            ),
            onboarding = topEventsOnBoardingUiMapper.map(onboarding = getTopEventsOnboardingUseCase())
        )
        MutableStateFlow(value = uiState)
    }

    val uiState: StateFlow<TopEventsUiState> = uiStateFlow.asStateFlow()

    // Runs after the property initializers above, so the state flow already exists when the
    // manager gets the scope.
    init {
        goalsAnimationManager.coroutineScope = scope
    }

    // Entry point that starts the clock collector and then the events subscription.
    fun subscribeSelfRunningClocks() {
        clockJob?.cancel()
        clockJob = scope.launch {
            // Each emission is merged into cacheMap. A toMap snapshot is published so the state
            // never shares the mutable map.
            commonSelfRunningTimersManager.clocks.collect { clocks ->
                clocks.forEach { (eventId, clock) ->
                    cacheMap[eventId] = toEventClock(clock)
                }
                uiStateFlow.update { it.copy(eventClocks = cacheMap.toMap()) }
            }
        }
        // Also restarts the bet slip and feed collectors.
        subscribeTopEvents()
    }

    // Reads the selected sport from the current state at call time, so it has to run again
    // whenever the sport tab changes.
    fun subscribeTopEvents() {
        betSlipJob?.cancel()
        betSlipJob = scope.launch {
            // collectLatest drops an unfinished update when a newer selection list arrives. Both
            // the first list and the "more" list are remapped against the new selections.
            betSlip.selectionsFlow().collectLatest { selectionOutcomeNames ->
                uiStateFlow.update {
                    it.copy(
                        topEvents = topEventsUnchangedEventsUiMapper.map(
                            mapSelections(selectionOutcomeNames, it.topEvents),
                            it.topEvents
                        ),
                        moreTopEvents = it.moreTopEvents.copy(
                            topEvents = topEventsUnchangedEventsUiMapper.map(
                                mapSelections(selectionOutcomeNames, it.moreTopEvents.topEvents),
                                it.moreTopEvents.topEvents
                            )
                        )
                    )
                }
            }
        }

        // Cancelled before the new feed is built, so results for the old sport cannot overwrite
        // the new one.
        topEventsJob?.cancel()

        val sportPicker = uiStateFlow.value.eventsSportPicker
        val isSportPickerEmpty = sportPicker.list.isEmpty()
        val showScreen = !isSportPickerEmpty
        val selectedSportTab = sportPicker.selectedItem
        val selectedSportName = selectedSportTab?.sportType
        val selectedSportUrl = selectedSportTab?.tabId
        val isELeagues = selectedSportUrl == "ELEAGUES"
        // Cleared before the new feed starts.
        goalsAnimationManager.clear()
        // The callbacks are rebuilt on each subscription. animateFadeInOut is true only when the
        // picker has tabs and the tab id differs from the last loaded one. For example, switching
        // from tab A to tab B gives true, while subscribing again on tab A gives false.
        uiStateFlow.update { existingState ->
            existingState.copy(
                eventsCallbacks = EventsCallbacks(
                    onFilterClick = this::onFilterTabClick,
                    onSportTabClick = this::onSportTabClick,
                    onMarketTabClick = this::onMarketTabClick,
                    onEventOnTvClick = { },
                    onSelectionClick = this::onSelectionClick,
                    onStatsClick = this::onStatsClick,
                    onMoreButtonClick = this::onMoreButtonClick,
                    onEmptyClick = this::onEmptyClick
                ),
                isSportPickerEmpty = isSportPickerEmpty,
                animateFadeInOut = showScreen && (previousSportName != selectedSportUrl),
                // a sport whose events were already loaded once
                isActive = selectedSportName != null && selectedSportUrl in lastSportNameSet
            )
        }

        val configuration = localConfiguration.getConfiguration()
        // When the configuration or its field is null, the default of 10 is used.
        val initialCount = configuration?.topEventsConfigDto?.initialEventsCount ?: DEFAULT_INITIAL_EVENTS_EXCEPTED_VALUE
        val moreCount = configuration?.topEventsConfigDto?.moreEventsCount ?: 0
        // With a configured initial count of 5 and a more count of 7, the limit is 12: five events
        // go to the top list and seven to the "more" list. With no configuration the limit is 10 +
        // 0 = 10 and the "more" list is empty.
        val limit = initialCount + moreCount
        // The e-leagues use case gets no sport name, only the filter flow and the limit.
        val topEventsFlow = when {
            isELeagues -> getELeaguesTopEventsFlowUseCase.eLeaguesTopEventsFlow(selectedFilter, limit)
            else -> getTopEventsFlowUseCase(selectedSportName, selectedFilter, limit)
        }

        topEventsJob = scope.launch {
            // Results that are not Success are skipped and leave the state unchanged.
            topEventsFlow.collect { result ->
                if (result !is TopEventsState.Success) return@collect
                lastEventsContext = result
                val topEvents = result.events

                // A non-null result here replaces the whole top list with that single empty-state
                // item.
                val topEventsEventsEmpty = topEventsEventsEmptyUiMapper.map(topEvents)
                val topEventsUiModels = topEventsEventUiMapper.map(topEvents, selectedSportName)

                // With 12 mapped events and an initial count of 5, the top list gets items 0 to 4
                // and the "more" list gets items 5 to 11. The "more" list is empty when the sport
                // picker has no tabs.
                uiStateFlow.update { state ->
                    state.copy(
                        topEvents = topEventsEventsEmpty?.let { listOf(it) }
                            ?: topEventsUiModels.take(initialCount),
                        moreTopEvents = state.moreTopEvents.copy(
                            topEvents = topEventsUiModels.drop(initialCount)
                                .takeIf { showScreen }
                                .orEmpty()
                        )
                    )
                }
                // Updated after every success, even an empty one. The set below only grows when
                // events are present.
                previousSportName = selectedSportUrl
                if (topEvents.isNotEmpty()) {
                    lastSportNameSet.add(selectedSportUrl.orEmpty())
                }
            }
        }
    }

    // Updates the selected index and then the filter flow. It does not subscribe again.
    private fun onFilterTabClick(index: Int, filterTab: TopEventsFilterTab) {
        uiStateFlow.update { it.copy(eventsFilter = it.eventsFilter.copy(selectedIndex = index)) }
        selectedFilter.value = topEventsFilterTabToFilterUiMapper.map(filterTab)
    }

    // The index has to be written before subscribeTopEvents, because that method reads the
    // selected tab from the state.
    private fun onSportTabClick(index: Int, sportTab: SportPickerUiTab) {
        uiStateFlow.update { it.copy(eventsSportPicker = it.eventsSportPicker.copy(selectedIndex = index)) }
        subscribeTopEvents()
    }

    // Only stores the tab. The state is not changed here.
    private fun onMarketTabClick(index: Int, marketTab: MarketUiTab) {
        selectedMarketTab = marketTab
    }

    // The state is not changed here. Selected markers are refreshed by the selectionsFlow
    // collector.
    private fun onSelectionClick(event: EventUiItem, index: Int, selection: SelectionUiData) {
        betSlip.toggle(selection)
    }

    // Opens the event's stats URL through the deep link handler.
    private fun onStatsClick(event: EventUiItem) {
        deepLinkJavascript.open(event.statsUrl)
    }

    // Only sets isExpanded. The contents of the "more" list come from the feed collector.
    private fun onMoreButtonClick() {
        uiStateFlow.update { it.copy(moreTopEvents = it.moreTopEvents.copy(isExpanded = true)) }
    }

    // Opens the given URL through the deep link handler.
    private fun onEmptyClick(emptyState: TopEventsUiState.EventsEmptyState, url: String) {
        deepLinkJavascript.open(url)
    }

    companion object {

        /**
         * Used when the configuration or its initialEventsCount is null.
         */
        private const val DEFAULT_INITIAL_EVENTS_EXCEPTED_VALUE = 10

        @JvmStatic
        fun toEventClock(clock: SelfRunningEventClock): EventClock {
            val totalSeconds = clock.totalSeconds
            return EventClock(
                totalSeconds = totalSeconds,
                clockText = when {
                    totalSeconds < 0 -> ""
                    else -> String.format( // MM:SS
                        Locale.getDefault(), "%02d:%02d", totalSeconds / 60, totalSeconds % 60,
                    )
                },
            )
        }
    }
}
