/*
 * Drives the live event detail screen by combining the event feed, market offers, watchlist state
 * and sport theming into one scoreboard-ready state, alongside lineups, market, visualization and
 * open-bets streams. The screen calls initialize with an event id, which sets eventIdState and
 * starts the use cases; flows keyed on that id, such as stream availability and open bets, switch
 * to the new event through flatMapLatest. User actions arrive as public methods that update the
 * lineups or market use cases on the default dispatcher and send analytics through
 * analyticsEngine. One-shot actions such as navigation or event switches go out on eventSignals,
 * and currentEvent supplies the sport and league used in analytics.
 */
package gr.valdelor.sportsbook.viewModels

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import arch.navigation_actions.utils.common.NavigationHelper
import arch.states.ViewState
import com.selrinix.analytics.model.AnalyticsEvent
import com.selrinix.sportsbook.betting_common.domain.selection.SelectionEventSink
import com.selrinix.sportsbook.common.data.mapper.triggerpoint.AddToBetslipTriggerPoints
import com.selrinix.sportsbook.selection.model.SelectionUiData
import com.selrinix.utils.concurrency.DispatcherProvider
import com.selrinix.utils.enums.EnumsCommon
import common.helpers.AnalyticsEngine
import common.helpers.DefaultDataStoreHelper
import common.helpers.LocalConfiguration
import common.helpers.SbCasinoUserHelper
import common.helpers.WatchlistAnalyticsBuilder
import common.helpers.analytics.betslip.BettingActivityEvent
import common.helpers.analytics.lineups.LineupsAnalyticsEvent
import common.helpers.analytics.liveEvent.LiveEventAnalytics
import common.helpers.analytics.visualizations.VisualizationsEvent
import common.helpers.assets.GetLiveEventAssetsUseCase
import common.interfaces.SharedPrefs
import common.models.StatsUiModel
import gr.valdelor.sportsbook.analytics.MarketBlockAnalyticsBuilder
import gr.valdelor.sportsbook.enums.AnalyticsPageType
import gr.valdelor.sportsbook.live.LiveAnalytics
import gr.valdelor.sportsbook.live.LiveEventRecentlyViewedUseCase
import gr.valdelor.sportsbook.live.LiveEventWatchlistDelegate
import gr.valdelor.sportsbook.live.danae.GetEventUseCase
import gr.valdelor.sportsbook.live.danae.LineupsUseCase
import gr.valdelor.sportsbook.live.danae.LiveEventMarketUseCase
import gr.valdelor.sportsbook.live.danae.StreamsAvailabilityReader
import gr.valdelor.sportsbook.live.event.LiveEventVisualizationsState
import gr.valdelor.sportsbook.live.event.LiveEventVisualizationsUseCase
import gr.valdelor.sportsbook.models.CashoutTabsUiModel
import gr.valdelor.sportsbook.models.LiveEventWithStatus
import gr.valdelor.sportsbook.models.eventFilters.SubTabFilterSectionModel
import gr.valdelor.sportsbook.models.events.LiveEventDto
import gr.valdelor.sportsbook.models.field.FieldMenuState
import gr.valdelor.sportsbook.models.field.FieldMenuSubState
import gr.valdelor.sportsbook.models.field.LineupsUiModel
import gr.valdelor.sportsbook.models.field.PlayerUIModel
import gr.valdelor.sportsbook.models.field.TeamType
import gr.valdelor.sportsbook.myBets.models.state.OpenBetsState
import gr.valdelor.sportsbook.ui.composables.scoreboard.ScoreboardDependencies
import gr.valdelor.sportsbook.viewholders.StateHolder
import gr.valdelor.sportsbook.viewModels.theming.LiveEventThemingUiModel
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

/**
 * Owns the live event screen's state; property initializers run top to bottom, so flows built from
 * marketUseCase and watchlistDelegate must stay declared after those two fields.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class LiveEventDetailsViewModel(
    private val dispatcherProvider: DispatcherProvider,
    private val liveEventUseCase: GetEventUseCase,
    private val visualizationsUseCase: LiveEventVisualizationsUseCase,
    private val getLiveEventAssetsUseCase: GetLiveEventAssetsUseCase,
    val analyticsEngine: AnalyticsEngine,
    private val navigationHelper: NavigationHelper,
    private val userHelper: SbCasinoUserHelper,
    private val sharedPrefs: SharedPrefs,
    val lineupsUseCase: LineupsUseCase,
    marketUseCaseFactory: LiveEventMarketUseCase.Factory,
    watchlistDelegateFactory: LiveEventWatchlistDelegate.Factory,
    private val liveEventsOpenBetsDelegate: LiveEventsOpenBetsDelegateImpl,
    private val recentlyViewedUseCase: LiveEventRecentlyViewedUseCase,
    private val sendShowAllAnalyticUseCase: LiveAnalytics,
    val localConfiguration: LocalConfiguration,
    private val defaultDataStoreHelper: DefaultDataStoreHelper,
    private val betSlip: SelectionEventSink,
    savedStateHandle: SavedStateHandle,
    private val streamsAvailabilityReader: StreamsAvailabilityReader,
    private val cashoutTabsDelegate: StateHolder,
    private val scoreboardMapper: ScoreboardDependencies
) : ViewModel() {

    /**
     * Forwards market actions from the market use case as one-shot signals; eventSignals is read
     * when the lambda runs, not when it is created, so it only needs to exist by the first click.
     */
    private val marketClickCallback: (ViewModelAction) -> Unit = { action ->
        viewModelScope.launch {
            eventSignals.emit(action)
        }
    }

    /**
     * Callback for outside code that learns an event's open bets changed; recomputes the cash-out
     * tab for that id.
     */
    val openBetsListener: (String) -> Unit = { eventId ->
        calculateOpenTab(eventId)
    }

    /**
     * Null until getLiveTheming finishes; each new value re-runs eventState so the scoreboard
     * picks up the theming.
     */
    private val themeStateFlow = MutableStateFlow<LiveEventThemingUiModel?>(null)
    val themeState: StateFlow<LiveEventThemingUiModel?> = themeStateFlow

    /**
     * Market use case wired back to this class through bound references, so clicks, tooltips,
     * expand/collapse and reloads inside it reach the methods below.
     */
    val marketUseCase = marketUseCaseFactory.create(
        marketClickCallback,
        ::trackTooltipClick,
        ::selectionClicked,
        ::trackEvent,
        ::onMarketExpandCollapseAllClick,
        ::loadEvent
    )
    /**
     * Watchlist delegate runs in viewModelScope and asks this class for open-bets counts and
     * analytics tracking.
     */
    val watchlistDelegate: LiveEventWatchlistDelegate = watchlistDelegateFactory.create(
        viewModelScope,
        ::getOpenBetsCount,
        ::trackEvent
    )

    /**
     * Restored from the saved state entry on recreation; defaults to false when the key is absent.
     */
    var matchComboEnabled: Boolean = savedStateHandle["isMatchComboEnabled"] ?: false

    /**
     * No replay and no buffer: emit suspends until every current collector takes the action, and
     * an action emitted with no collector is dropped.
     */
    val eventSignals = MutableSharedFlow<ViewModelAction>()
    val viewModelSignals: SharedFlow<ViewModelAction> = eventSignals.asSharedFlow()

    /**
     * Written only from eventState's onEach, so it stays false until a successful event arrives
     * and someone collects eventState.
     */
    private val scoreboardEnabledState = MutableStateFlow(false)
    val isScoreboardEnabled: StateFlow<Boolean> = scoreboardEnabledState

    // Merges the live event with its offers, watchlist state and theming into the scoreboard model
    val eventState: StateFlow<ViewState<LiveEventWithStatus?>> = combine(
        liveEventUseCase.liveEventState,
        marketUseCase.eventOffersFlow,
        watchlistDelegate.watchlistUseCaseFlow,
        themeState
    ) { state, offers, watchlistState, theming ->
        if (state is ViewState.Success<*>) {
            // On success, replaces the event's offers with the latest market offers and rebuilds
            // the scoreboard from the raw event, watchlist state and theming; a null event stays
            // null.
            ViewState.Success(
                state.data?.let { liveEventWithStatus ->
                    liveEventWithStatus.copy(
                        offers = offers,
                        scoreboard = scoreboardMapper.createScoreboard(
                            liveEventWithStatus.danaeLiveEvent,
                            watchlistState,
                            theming
                        )
                    )
                }
            )
        } else {
            // Loading and error states pass through untouched, so offers or theming changes alone
            // never produce a success.
            state
        }
    }.onEach { state ->
        if (state is ViewState.Success<*>) {
            // The star-projected success data is typed as Any?, hence the cast to
            // LiveEventWithStatus? below.
            val liveEventWithStatus = state.data
            val sportId = liveEventWithStatus?.liveEvent?.sportId
            val isOutrightEvent = liveEventWithStatus?.liveEvent?.isOutrightEvent ?: false
            updateVisualizationsEvent(liveEventWithStatus as LiveEventWithStatus?)
            // Example: sport "1", not outright, with enabledSports containing "1" gives true; a
            // missing configuration, an empty sport id or an outright event gives false.
            if (!sportId.isNullOrEmpty() && !isOutrightEvent) {
                scoreboardEnabledState.value = localConfiguration.getConfiguration()
                    ?.sportsbookScoreboardConfig
                    ?.enabledSports
                    ?.contains(sportId) ?: false
            } else {
                scoreboardEnabledState.value = false
            }
        }
    }
        .flowOn(dispatcherProvider.defaultDispatcher)
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(15_000), ViewState.Loading())

    /**
     * Lazily starts on the first collector and keeps collecting until viewModelScope ends; an
     * empty LineupsUiModel is shown until then.
     */
    val lineupsUiState = lineupsUseCase.lineupsUiModel.stateIn(
        scope = viewModelScope,
        started = SharingStarted.Lazily,
        LineupsUiModel()
    )

    val marketState = marketUseCase.observeMarketUiState().stateIn(
        scope = viewModelScope,
        started = SharingStarted.Lazily,
        null
    )

    /**
     * Exposes the watchlist flow as a StateFlow that starts as null and stops 5 seconds after the
     * last collector.
     */
    val liveStatusState = watchlistDelegate.watchlistUseCaseFlow.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5_000),
        null
    )

    val cashoutTabsState = cashoutTabsDelegate.stateFlow

    /**
     * Same no-replay behaviour as eventSignals: a picker value emitted while nothing collects is
     * lost.
     */
    private val userPickerSignals = MutableSharedFlow<LiveEventDto?>()
    val userPickerFlow: SharedFlow<LiveEventDto?> = userPickerSignals.asSharedFlow()

    /**
     * Plain copy of the tab index, read synchronously by calculateOpenTab; setOpenTabIndex keeps
     * it equal to openTabIndexState, which drives openBetsFlow.
     */
    private var openTabIndex = 0
    private val openTabIndexState = MutableStateFlow(openTabIndex)

    /**
     * Set only by initialize; hasStreamFlow and openBetsFlow follow it.
     */
    private val eventIdState = MutableStateFlow<String?>(null)

    /**
     * Updated by the visualization selection callback and reported by name when a visualization is
     * opened.
     */
    var selectedVisualization = EnumsCommon.LIVE_EVENT_VISUALIZATIONS.UNINITIALIZED

    private val visualizationsSelectionState =
        MutableStateFlow<LiveEventVisualizationsState>(LiveEventVisualizationsState())

    /**
     * flatMapLatest cancels the previous event's stream check when the id changes; with no id yet
     * the answer is false, and repeated equal values are suppressed.
     */
    val hasStreamFlow: Flow<Boolean> = eventIdState
        .flatMapLatest { eventId ->
            if (eventId == null) {
                flowOf(false)
            } else {
                streamsAvailabilityReader.observeHasStream(eventId)
            }
        }
        .distinctUntilChanged()

    /**
     * Rebuilds the visualization state whenever the selection, the available visualizations or
     * stream availability changes, attaching callbacks that update selectedVisualization, emit
     * NavigateToStats and send open analytics.
     */
    val visualizationsState = combine(
        visualizationsSelectionState,
        visualizationsUseCase.visualizationsFlow,
        hasStreamFlow
    ) { state, visualizations, hasStream ->
        val newState = state.withVisualizations(visualizations, hasStream)
        newState.onVisualizationSelected = { visualization ->
            selectedVisualization = visualization
        }
        newState.onStatsClick = { stats ->
            viewModelScope.launch {
                eventSignals.emit(ViewModelAction.NavigateToStats(stats))
            }
        }
        newState.onVisualizationOpened = { openAction ->
            trackVisualizationOpen(openAction, selectedVisualization.name)
        }
        // Feeds the built state back into the selection flow so the next combination starts from
        // it, callbacks included.
        visualizationsSelectionState.update { newState }
        newState
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(15_000L),
        initialValue = LiveEventVisualizationsState()
    )

    /**
     * Runs after the property initializers above, so marketUseCase already exists when the saved
     * expand state is loaded.
     */
    init {
        viewModelScope.launch {
            marketUseCase.loadMarketExpandState()
        }
    }

    /**
     * Emits nothing until an event id is set; afterwards each id or tab change cancels the
     * previous open-bets query.
     */
    val openBetsFlow = eventIdState.flatMapLatest { eventId ->
        if (eventId != null) getLiveOpenBetsForEvent(eventId) else emptyFlow()
    }

    /**
     * Set by outside code; analytics below fall back to empty strings or skip the event while it
     * is null.
     */
    var currentEvent: LiveEventViewModel? = null

    /**
     * Inner switch on the tab index, so changing tabs re-queries the open bets for the same event.
     */
    private fun getLiveOpenBetsForEvent(eventId: String) = openTabIndexState.flatMapLatest { tabIndex ->
        liveEventsOpenBetsDelegate.getLiveOpenBets(eventId, tabIndex)
    }

    /**
     * Hands the live event to the visualizations use case; a missing event or live event is
     * ignored.
     */
    private fun updateVisualizationsEvent(liveEventWithStatus: LiveEventWithStatus?) {
        val liveEvent = liveEventWithStatus?.liveEvent ?: return
        visualizationsUseCase.updateEvent(liveEvent)
    }

    /**
     * A null player is forwarded as a close; for a player, a Player Stats analytics event is sent
     * when currentEvent is known, with the league added as matchType, and the onboarding flag is
     * set when the use case reports true.
     */
    fun showPlayerStatsDialog(player: PlayerUIModel?) {
        if (player == null) {
            lineupsUseCase.onPlayerStatsClosed(player)
        } else {
            val playerName = player.name
            currentEvent?.let { event ->
                val sportId = event.sportId
                val leagueName: String = event.leagueName
                val analyticsEvent = LineupsAnalyticsEvent.Factory.createPlayerStatsEvent(
                    "Player Stats",
                    playerName,
                    AnalyticsPageType.LIVE_EVENT_SCREEN.fragmentName,
                    sportId,
                    null
                )
                analyticsEvent.params.put("matchType", leagueName)
                analyticsEngine.onEvent(analyticsEvent)
            }
            viewModelScope.launch(dispatcherProvider.defaultDispatcher) {
                if (lineupsUseCase.onPlayerStatsClosed(player)) {
                    setPlayerStatsOnboardingLiveViewed(true)
                }
            }
        }
    }

    /**
     * Initialize the ViewModel with the given event ID, sport ID, and league ID
     */
    fun initialize(eventId: String?, sportId: String?, leagueId: String?) {
        // Null or empty ids do nothing, so no use case is started without an event.
        if (eventId.isNullOrEmpty()) {
            return
        }

        // Set before the coroutine so stream and open-bets flows switch to this event at once.
        eventIdState.value = eventId
        // These steps run in this order within one coroutine: event feed, lineups setup,
        // onboarding flag, dialog callback, player list, market, recently viewed, then watchlist.
        viewModelScope.launch {
            liveEventUseCase.observeEvent(eventId)
            lineupsUseCase.initialize(eventId, leagueId, sportId)
            loadPlayerStatsOnboardingLiveViewed()
            lineupsUseCase.setOnShowPlayerStatsDialog { player ->
                showPlayerStatsDialog(player)
            }
            lineupsUseCase.fetchPlayerList(false)
            marketUseCase.getMarket(eventId)
            recentlyViewedUseCase.initialize(eventId)
            watchlistDelegate.loadWatchlist(eventId)
        }
    }

    /**
     * Reads the stored onboarding flag only once per lineups state; when it is already loaded, the
     * stored value is not read again.
     */
    private fun loadPlayerStatsOnboardingLiveViewed() {
        if (lineupsUseCase.isPlayerStatsOnboardingLiveViewed.value.isLoaded.not()) {
            // Defaults to false when nothing has been stored under the key.
            val liveEventViewed = defaultDataStoreHelper.getBoolean(PLAYER_STATS_ONBOARDING_LIVE_VIEWED_KEY, false)
            lineupsUseCase.isPlayerStatsOnboardingLiveViewed.update {
                // The stored value goes into the first field, and both loaded and initialized
                // flags are set so later calls skip the read.
                it.copy(liveEventViewed, isLoaded = true, isInitialized = true)
            }
        }
    }

    /**
     * Handle market expand/collapse all click
     */
    fun onMarketExpandCollapseAllClick() {
        // Runs in viewModelScope because the use case call needs a coroutine; also reached through
        // the market use case's callback.
        viewModelScope.launch {
            marketUseCase.onMarketExpandCollapseAllClick()
        }
    }

    /**
     * Track adding to bet slip event
     */
    fun trackAddToBetSlipEvent(
        eventID: String?,
        eventName: String?,
        marketId: String?,
        marketName: String?,
        sportId: String?,
        sportName: String?,
        leagueId: String?,
        leagueName: String?,
        isMatchCombo: Boolean?,
        bogName: String?,
        boName: String?,
        betTypeId: String?,
        betCode: String?
    ) {
        // Fixed live-event-page label and isLive true; every other field is passed through, and
        // null values are forwarded unchanged.
        trackEvent(
            BettingActivityEvent.Builder.create(
                eventLabel = BettingActivityEvent.AddToBetSlipEventLabel.ADDTOBETSLIP_LIVE_EVENT_PAGE.eventLabel,
                sportID = sportId,
                sportName = sportName,
                eventID = eventID,
                eventName = eventName,
                fragmentName = AnalyticsPageType.LIVE_EVENT_SCREEN.fragmentName,
                marketID = marketId,
                marketName = marketName,
                betTypeID = betTypeId,
                betOptionName = bogName,
                boolStatus = boName,
                betCode = betCode,
                leagueId = leagueId,
                leagueName = leagueName,
                isMatchCombo = isMatchCombo,
                isLive = true
            )
        )
    }

    /**
     * Handle market type selection click
     */
    fun onMarketTypeSelectionClicked(selectedMarketType: SubTabFilterSectionModel) {
        // Changes the market subtype, then reports the toggle, with empty sport and league when
        // currentEvent is null.
        viewModelScope.launch(dispatcherProvider.defaultDispatcher) {
            lineupsUseCase.changeMarketSubType(selectedMarketType)
            analyticsEngine.onEvent(
                LineupsAnalyticsEvent.Factory.createMatchTypeEvent(
                    sportType = currentEvent?.sportId ?: "",
                    category1 = currentEvent?.leagueName ?: "",
                    value = selectedMarketType.analyticsName,
                    action = "Toggle",
                    source = "Live Event"
                )
            )
        }
    }

    /**
     * Handle changing market selection
     */
    fun changeMarketSelection(selectedMarket: FieldMenuState?) {
        // Reports the first sub-item title as a second category, or an empty string when there is
        // no market or no sub-items.
        viewModelScope.launch(dispatcherProvider.defaultDispatcher) {
            lineupsUseCase.changeMarketSelection(selectedMarket)
            trackEvent(
                LineupsAnalyticsEvent.Factory.createMarketEvent(
                    eventId = EVENT_ID_TAB_CLICK,
                    sportType = currentEvent?.sportId ?: "",
                    category1 = selectedMarket?.title ?: "",
                    category2 = selectedMarket?.subItems?.getOrNull(0)?.title ?: "",
                    category3 = currentEvent?.leagueName ?: "",
                    interactionType = "Tab Clicks",
                    field1Name = null,
                    field1Value = null,
                )
            )
        }
    }

    /**
     * Handle changing sub-market selection
     */
    fun changeSubMarketSelection(
        selectedMarket: FieldMenuState?,
        selectedSubMarket: FieldMenuSubState?
    ) {
        // The market itself is not sent to the use case or to analytics; only the sub-market is.
        viewModelScope.launch(dispatcherProvider.defaultDispatcher) {
            lineupsUseCase.changeSubMarketSelection(selectedSubMarket)
            trackEvent(
                LineupsAnalyticsEvent.Factory.createMarketSubCategoryEvent(
                    eventId = EVENT_ID_NAV_CARD_CLICK,
                    sportType = currentEvent?.sportId ?: "",
                    category1 = selectedSubMarket?.title ?: "",
                    category2 = currentEvent?.leagueName ?: "",
                    category3 = null,
                    interactionType = "Market Subcategory Clicks",
                    field1Name = null,
                    field1Value = null,
                )
            )
        }
    }

    /**
     * Handle team selection change
     */
    fun changeTeamSelection(selectedTeamTab: TeamType) {
        viewModelScope.launch(dispatcherProvider.defaultDispatcher) {
            lineupsUseCase.changeTeamSelection(selectedTeamTab)
        }
    }

    /**
     * Handle tab change
     */
    fun changeOpenTabSelection(tabPosition: Int, eventId: String) {
        // Position 1 is the open-bets tab; any other value counts as live markets, so 0 gives
        // "Live Markets".
        viewModelScope.launch(dispatcherProvider.defaultDispatcher) {
            val labelName = if (tabPosition == 1) "Open Bets" else "Live Markets"
            val menuEvent: AnalyticsEvent = LiveEventAnalytics()
            menuEvent.eventName = "Live_Event_Menu"
            menuEvent.properties.putString("event_label", labelName)
            menuEvent.properties.putString("event_action", "Event Navigation Tabs")
            menuEvent.properties.putString("event_category", "Live Event Menu")
            analyticsEngine.onEvent(menuEvent)
            // Switching the index also switches openBetsFlow to that tab's query.
            setOpenTabIndex(tabPosition)
            // Uses the count already held by the open-bets delegate, not a fresh load; the count
            // and selected tab are published together.
            val openBets = getOpenBetsCount(eventId)
            cashoutTabsDelegate.mutableStateFlow.update {
                CashoutTabsUiModel(
                    openBetsCount = openBets,
                    selectedTab = tabPosition
                )
            }

            // Only the open-bets tab triggers a refresh, passing false.
            if (tabPosition == 1) {
                liveEventsOpenBetsDelegate.refresh(false)
            }
        }
    }

    /**
     * Switches the screen to another event
     */
    fun changeEvent(eventId: String, sportId: String?, leagueId: String?) {
        // Captured before the check; the same id returns with nothing reset.
        val previousState = eventIdState.value

        if (eventIdState.value == eventId) return

        // The captured id is passed to loadEvent without stats; blank or null values are skipped
        // there.
        loadEvent(previousState, false)

        // Reset lineups and market state
        resetLineupsState()
        // Clears the selected market type and subcategory and scrolls back to the top before the
        // new event's data arrives.
        resetMarketState()
        marketUseCase.clearExpandedGroups()

        // Notify observers about the new event
        viewModelScope.launch {
            eventSignals.emit(ViewModelAction.ChangeEvent(eventId, sportId, leagueId))
        }
    }

    /**
     * Blank or null ids are ignored; otherwise the use case loads the event, with stats only when
     * callStats is true.
     */
    fun loadEvent(eventId: String?, callStats: Boolean) {
        if (eventId.isNullOrBlank().not()) {
            liveEventUseCase.loadEvent(eventId!!, callStats)
        }
    }

    /**
     * Assets are looked up by league id on the default dispatcher; the emitted theming reaches the
     * scoreboard through eventState.
     */
    fun getLiveTheming(eventViewModel: LiveEventViewModel?) {
        eventViewModel ?: return
        viewModelScope.launch(dispatcherProvider.defaultDispatcher) {
            val theming = getLiveEventAssetsUseCase.getAssetsForSport(
                eventViewModel.leagueId,
                ::trackEvent
            )
            themeStateFlow.emit(theming)
        }
    }

    /**
     * Zero open bets, or a logged-out user, resets the tab to 0 and clears the tab model;
     * otherwise the model keeps the current tab, for example 3 bets with tab 1 selected gives
     * count 3, tab 1.
     */
    fun calculateOpenTab(eventId: String) {
        viewModelScope.launch(dispatcherProvider.defaultDispatcher) {
            val openBets = getOpenBetsCount(eventId)
            when {
                openBets == 0 || userHelper.isLoggedIn.not() -> {
                    setOpenTabIndex(0)
                    cashoutTabsDelegate.mutableStateFlow.value = null
                }

                else -> {
                    // Snapshot taken before update, whose lambda may run more than once, so each
                    // run uses the same index.
                    val openTabIndex = openTabIndex
                    cashoutTabsDelegate.mutableStateFlow.update {
                        CashoutTabsUiModel(
                            openBetsCount = openBets,
                            selectedTab = openTabIndex
                        )
                    }
                }
            }
        }
    }

    fun increaseMarketSelection() {
        viewModelScope.launch(dispatcherProvider.defaultDispatcher) {
            // Analytics is sent before the change, so the category name reported is the one shown
            // before increasing.
            analyticsEngine.onEvent(
                LineupsAnalyticsEvent.Factory.createMarketSubCategoryEvent(
                    eventId = EVENT_ID_AB_PICKER_CLICK,
                    sportType = currentEvent?.sportId ?: "",
                    category1 = ACTION_INCREASE,
                    category2 = currentEvent?.leagueName ?: "",
                    category3 = lineupsUseCase.getMarketCategoryName(),
                    interactionType = "Market Subcategory Clicks",
                    field1Name = null,
                    field1Value = null
                )
            )
            lineupsUseCase.increaseMarketSelection()
        }
    }

    fun decreaseMarketSelection() {
        viewModelScope.launch(dispatcherProvider.defaultDispatcher) {
            // Same ordering as the increase case: the reported category is the one before
            // decreasing.
            analyticsEngine.onEvent(
                LineupsAnalyticsEvent.Factory.createMarketSubCategoryEvent(
                    eventId = EVENT_ID_AB_PICKER_CLICK,
                    sportType = currentEvent?.sportId ?: "",
                    category1 = ACTION_DECREASE,
                    category2 = currentEvent?.leagueName ?: "",
                    category3 = lineupsUseCase.getMarketCategoryName(),
                    interactionType = "Market Subcategory Clicks",
                    field1Name = null,
                    field1Value = null
                )
            )
            lineupsUseCase.decreaseMarketSelection()
        }
    }

    /**
     * Analytics uses empty sport and league when currentEvent is null; the toggle itself always
     * runs.
     */
    fun toggleWatchlist() {
        val sportId = currentEvent?.sportId ?: ""
        val leagueName = currentEvent?.leagueName ?: ""
        analyticsEngine.onEvent(
            WatchlistAnalyticsBuilder.createToggleEvent(
                sportType = sportId,
                matchType = leagueName
            )
        )
        watchlistDelegate.toggleWatchlist()
    }

    /**
     * Handle selection click
     */
    fun selectionClicked(
        selection: SelectionUiData?,
        selectedMarketName: String?,
        selectedSubMarketName: String?
    ) {
        // A null selection is ignored; otherwise the lineups use case adds it with the
        // player-stats trigger point and reports whether it was added.
        selection ?: return
        viewModelScope.launch(dispatcherProvider.defaultDispatcher) {
            lineupsUseCase.selectionClicked(
                selection,
                AddToBetslipTriggerPoints.LIVE_EVENTS_PLAYER_STATS
            ) { isAdded: Boolean ->
                sendShowAllAnalyticUseCase.send(selection, selectedMarketName, selectedSubMarketName, isAdded)
            }
        }
    }

    private fun trackEvent(event: AnalyticsEvent) {
        analyticsEngine.onEvent(event)
    }

    /**
     * One-shot actions emitted on eventSignals for the screen to handle.
     */
    sealed interface ViewModelAction {
        data class ShowHtmlDialog(
            val htmlMessage: String,
            val articleUrl: String?,
            val articleId: String?,
            val hasPositiveAction: Boolean
        ) : ViewModelAction

        data class ChangeEvent(
            val eventId: String,
            val sportId: String?,
            val leagueId: String?
        ) : ViewModelAction

        data class NavigateToStats(
            val stats: StatsUiModel
        ) : ViewModelAction
    }

    fun trackTooltipClick(sportType: String) {
        analyticsEngine.onEvent(
            MarketBlockAnalyticsBuilder.createTooltipClickEvent(
                pageType = "Live Event Screen",
                sportType = sportType,
                location = "live-event-page"
            )
        )
    }

    /**
     * Reports the visualization name the caller passes; in this class that is the current
     * selectedVisualization.
     */
    private fun trackVisualizationOpen(actionValue: String, nextSelectedVisualization: String?) {
        analyticsEngine.onEvent(
            VisualizationsEvent.Factory.fromMatchSelection(
                category = "Live Stats",
                openAction = actionValue,
                value = nextSelectedVisualization,
                sportId = currentEvent?.sportId,
                matchName = currentEvent?.eventName,
                leagueName = currentEvent?.leagueName,
                isLoggedIn = userHelper.isLoggedIn
            )
        )
    }

    /**
     * Clears lineups selections; called when switching events.
     */
    fun resetLineupsState() {
        lineupsUseCase.onChangeSelectionReset()
    }

    private fun resetMarketState() {
        // Keeps every other market field and only clears the selected type, the subcategory and
        // the scroll position.
        marketUseCase.marketUseCaseFlow.update { current ->
            current.copy(
                selectedMarketType = null,
                selectedSubcategory = null,
                indexOfScrollToPosition = 0
            )
        }
    }

    /**
     * viewModelScope is cancelled by ViewModel itself; the lineups use case's own scope is
     * cancelled here so its work stops with the screen.
     */
    override fun onCleared() {
        super.onCleared()
        lineupsUseCase.coroutineScope.cancel()
    }

    /**
     * Keeps three copies of the flag equal: this field, the lineups use case and the market state,
     * which also scrolls back to the top.
     */
    fun setMatchComboEnabled(isEnabled: Boolean) {
        matchComboEnabled = isEnabled
        lineupsUseCase.setMatchComboEnabled(isEnabled)
        marketUseCase.marketUseCaseFlow.update { current ->
            current.copy(isMatchComboEnabled = isEnabled, indexOfScrollToPosition = 0)
        }
    }

    /**
     * Persists under the same key loadPlayerStatsOnboardingLiveViewed reads, then records
     * hasUserViewed in memory.
     */
    fun setPlayerStatsOnboardingLiveViewed(isViewed: Boolean) {
        viewModelScope.launch(dispatcherProvider.defaultDispatcher) {
            defaultDataStoreHelper.putBoolean(PLAYER_STATS_ONBOARDING_LIVE_VIEWED_KEY, true)
            lineupsUseCase.isPlayerStatsOnboardingLiveViewed.update {
                it.copy(hasUserViewed = isViewed)
            }
        }
    }

    /**
     * Writes both copies so synchronous readers and openBetsFlow see the same index.
     */
    fun setOpenTabIndex(index: Int) {
        openTabIndex = index
        openTabIndexState.value = index
    }

    /**
     * Reads the delegate's current state without waiting; any state other than success, or an
     * event with no entry, gives 0, and two bets stored under the id give 2.
     */
    fun getOpenBetsCount(eventId: String): Int {
        val openBetsState = liveEventsOpenBetsDelegate.openBetsState.value
        return if (openBetsState is OpenBetsState.Success) {
            openBetsState.bets?.get(eventId)?.size ?: 0
        } else {
            0
        }
    }

    /**
     * Emitted from a new coroutine so callers don't suspend; the value is dropped if nothing
     * collects userPickerFlow.
     */
    fun setUserLiveEventPicker(liveEventDto: LiveEventDto?) {
        viewModelScope.launch {
            userPickerSignals.emit(liveEventDto)
        }
    }

    companion object {
        private const val EVENT_ID_AB_PICKER_CLICK = 208
        private const val EVENT_ID_NAV_CARD_CLICK = 216
        private const val EVENT_ID_TAB_CLICK = 420
        private const val ACTION_INCREASE = "increase"
        private const val ACTION_DECREASE = "decrease"
        /**
         * Key shared by the onboarding read and write above; changing it loses the stored flag.
         */
        private const val PLAYER_STATS_ONBOARDING_LIVE_VIEWED_KEY = "Lineups.PlayerStatsOnboardingLiveViewed"
    }
}
