/*
 * Loads a league page and turns the network response into one state stream for its fragment.
 * fetchLeague cancels any earlier request, calls the network controller, then resolves theming and
 * flag assets and picks one of three routes: hot-tab components, phase standings, or a teams list
 * or plain league state. Each route writes loading states and then LeagueTeamsLoaded through
 * emitState into viewState, which leagueState merges with the bet builder plus delegate's state
 * before exposing it. Navigation, star players and game-time results go out once through
 * viewEvents, and show-all-markets effects go through showAllMarketsFlow. analyticsEngine must be
 * assigned before onHotTabViewAllClicked runs.
 */
package gr.valdelor.sportsbook.viewModels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.selrinix.network.states.ResultState
import com.selrinix.scripting.deeplink.DeepLinkJavascript
import gr.valdelor.sportsbook.helpers.BetSlip
import com.selrinix.sportsbook.model.triggerpoint.AddToBetslipTriggerParentOrigin
import com.selrinix.sportsbook.network.model.PhaseDto
import com.selrinix.sportsbook.network.model.SelectedLeagueDto
import com.selrinix.sportsbook.network.model.StatsType
import com.selrinix.sportsbook.smartpicks.presentation.model.SmartPicksUiState
import com.selrinix.utils.concurrency.DispatcherProvider
import com.selrinix.utils.concurrency.RaltefenCancellationException
import com.selrinix.utils.exceptions.NullDataException
import com.selrinix.utils.recyclerview.ListItem
import common.helpers.AnalyticsEventListener
import common.helpers.LocalConfiguration
import common.helpers.SbCasinoUserHelper
import gr.valdelor.sportsbook.viewModels.hottab.analytics.HotTabAnalyticsEvent
import common.helpers.analytics.screenview.ScreenViewEvent
import common.helpers.assets.GetLeagueAssetsUseCase
import common.helpers.assets.GetLeagueTeamAssetsUseCase
import gr.valdelor.sportsbook.betbuilderplus.BetBuilderPlusCallbacks
import gr.valdelor.sportsbook.betbuilderplus.BetBuilderPlusLeagueDelegate
import gr.valdelor.sportsbook.betbuilderplus.BetBuilderPlusState
import gr.valdelor.sportsbook.betbuilderplus.MatchesToggleFiltersMapper
import gr.valdelor.sportsbook.betcopilot.domain.model.BetCopilotPromptArea
import gr.valdelor.sportsbook.betcopilot.ui.BetCopilotEntrypointDelegate
import gr.valdelor.sportsbook.enums.HotTabComponentModel
import gr.valdelor.sportsbook.enums.HotTabType
import gr.valdelor.sportsbook.helpers.EnhancedOddsBoosterHelper
import gr.valdelor.sportsbook.interfaces.NetworkServiceController
import gr.valdelor.sportsbook.models.LeagueIdDto
import gr.valdelor.sportsbook.models.MarketTabDto
import gr.valdelor.sportsbook.models.ParentMarketTabDto
import gr.valdelor.sportsbook.models.eventFilters.SubTabFilterModel
import gr.valdelor.sportsbook.models.events.EventDto
import gr.valdelor.sportsbook.sealedClasses.LeagueDataHolder
import gr.valdelor.sportsbook.sealedClasses.LeagueEvent
import gr.valdelor.sportsbook.sealedClasses.ThemeHolder
import gr.valdelor.sportsbook.smartpicks.ui.SmartPicksDelegate
import gr.valdelor.sportsbook.starPlayers.presentation.StarPlayersUseCase
import gr.valdelor.sportsbook.viewModels.hottab.CrossPromotionsUseCase
import gr.valdelor.sportsbook.viewModels.hottab.GetCompetitionWinnerUseCase
import gr.valdelor.sportsbook.viewModels.hottab.GetEventsUseCase
import gr.valdelor.sportsbook.viewModels.hottab.MatchListBuilder
import gr.valdelor.sportsbook.viewModels.hottab.GetOfferBannersUseCase
import gr.valdelor.sportsbook.viewModels.hottab.GetStandingsUseCase
import gr.valdelor.sportsbook.viewModels.hottab.GetTeamsUseCase
import gr.valdelor.sportsbook.viewModels.hottab.GetTopGoalscorerUseCase
import gr.valdelor.sportsbook.viewModels.hottab.HotTabUiModel
import gr.valdelor.sportsbook.viewModels.hottab.OfferBannersMapper
import gr.valdelor.sportsbook.viewModels.hottab.SmartPicksUseCase
import gr.valdelor.sportsbook.viewModels.hottab.SpecialBetsUseCase
import gr.valdelor.sportsbook.viewModels.hottab.TeamsUiModel
import gr.valdelor.sportsbook.viewModels.hottab.analytics.OfferBannersAnalyticsTracker
import gr.valdelor.sportsbook.viewModels.theming.LeagueThemingUiModel
import gr.valdelor.sportsbook.viewholders.hot.model.StarPlayersListUiModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import java.util.LinkedHashSet

/**
 * The factory parameters without val are not kept as properties; they are used only by the
 * initializers below to build the events, teams, star players, bet builder plus and bet copilot
 * helpers.
 */
class LeagueFragmentViewModel(
    val sportId: String,
    private val networkServiceController: NetworkServiceController,
    internal val localConfiguration: LocalConfiguration,
    private val userHelper: SbCasinoUserHelper,
    internal val dispatcherProvider: DispatcherProvider,
    private val betSlip: BetSlip,
    private val getLeagueAssetsUseCase: GetLeagueAssetsUseCase,
    internal val specialBetsUseCase: SpecialBetsUseCase,
    internal val smartPicksUseCase: SmartPicksUseCase,
    private val smartPicksDelegate: SmartPicksDelegate,
    private val crossPromotionsUseCase: CrossPromotionsUseCase,
    private val getLeagueTeamAssetsUseCase: GetLeagueTeamAssetsUseCase,
    private val getMatchesUseCase: MatchListBuilder,
    internal val getCompetitionWinnersUseCase: GetCompetitionWinnerUseCase,
    internal val getTopGoalscorerUseCase: GetTopGoalscorerUseCase,
    private val getStandingsUseCase: GetStandingsUseCase,
    private val matchesToggleFiltersMapper: MatchesToggleFiltersMapper,
    private val getOfferBannersUseCase: GetOfferBannersUseCase,
    internal val offerBannersMapper: OfferBannersMapper,
    private val offerBannersAnalyticsTracker: OfferBannersAnalyticsTracker,
    internal val deepLinkJavascript: DeepLinkJavascript,
    getEventsUseCaseFactory: GetEventsUseCase.Factory,
    getTeamsUseCaseFactory: GetTeamsUseCase.Factory,
    starPlayersUseCaseFactory: StarPlayersUseCase.Factory,
    betBuilderPlusDelegateFactory: BetBuilderPlusLeagueDelegate.Factory,
    betCopilotEntrypointDelegateFactory: BetCopilotEntrypointDelegate.Factory,
) : ViewModel() {
    // Supplies sportId at runtime while the other dependencies come from injection;
    // LeagueViewModelFactory calls it.
    interface LeagueViewModelAssistedFactory {
        fun create(sportId: String): LeagueFragmentViewModel
    }

    // Job of the newest fetchLeague request; fetchLeague cancels it before starting another, so
    // only the latest response writes state.
    private var fetchJob: Job? = null
    private var isFetching: Boolean = false
    // Phase dropdown built by checkForAdditionalRequests. onDropdownItemSelected copies it with
    // the new selection, and getTeams puts it into its loading state. While it is null, dropdown
    // selections do nothing.
    private var phaseDropdownModel: PhaseListDropdownUiModel? = null
    // Matched against bet builder plus event ids inside leagueState. While it is null, no
    // show-all-markets effect is emitted.
    internal var currentLeagueId: Long? = null

    // lateinit, so onHotTabViewAllClicked throws UninitializedPropertyAccessException if this is
    // read before the fragment assigns it.
    lateinit var analyticsEngine: AnalyticsEventListener
    // Its screenName is sent with the view-all analytics event.
    var screenViewEvent: ScreenViewEvent = ScreenViewEvent("")

    // Built with the LEAGUE prompt area and viewModelScope, so any work it starts in that scope
    // ends when the view model is cleared.
    private val betCopilotEntrypoint = betCopilotEntrypointDelegateFactory.create(
        BetCopilotPromptArea.LEAGUE,
        viewModelScope,
    )

    // No replay and no buffer. An event emitted while nothing collects is dropped. While
    // collectors exist, each emit suspends until all of them take it, which is why every emit here
    // runs inside a launched coroutine.
    private val viewEventsFlow = MutableSharedFlow<LeagueViewEvent>()
    val viewEvents = viewEventsFlow

    // fetchHotTabData reads its current value to decide whether an empty hot tab counts as an
    // error.
    val smartPicksState = smartPicksDelegate.uiStateFlow

    val onSelectionChanged: () -> Unit = {}
    val onSportsChanged: () -> Unit = {}
    val onEventsLoaded: () -> Unit = {}
    val onBetBuilderPlusClick: () -> Unit = {}
    val onHotTabChanged: () -> Unit = {}
    val betslipSettingsHandler: () -> Unit = {}
    val onTabChanged: () -> Unit = {}
    val onSmartPicksChanged: () -> Unit = {}
    val onFilterChanged: () -> Unit = {}
    val onOfferBannersChanged: () -> Unit = {}

    internal val teamsUseCase: GetTeamsUseCase = getTeamsUseCaseFactory.create({}, {})

    internal val starPlayersUseCase: StarPlayersUseCase = starPlayersUseCaseFactory.create({}, {})

    // Gets ViewModelCallbacks(this) while the view model is still being built. The callbacks read
    // the handler properties declared above, and those are already set only because property
    // initializers run in declaration order, so the handlers must stay above this line.
    internal val betBuilderPlusDelegate: BetBuilderPlusLeagueDelegate = betBuilderPlusDelegateFactory.create(
        sportId,
        ViewModelCallbacks(this),
    )

    // Takes betBuilderPlusDelegate, so it has to be declared after that delegate.
    private val eventsUseCase: GetEventsUseCase = getEventsUseCaseFactory.create(
        betBuilderPlusDelegate,
        {},
        {},
    )

    // Same no-replay behaviour as viewEventsFlow; emitShowAllMarketsEffect feeds it.
    internal val showAllMarketsEvents = MutableSharedFlow<ShowAllMarketsUiEffect>()
    val showAllMarketsFlow = showAllMarketsEvents

    // Raw state. Inside this class it is written only by emitState. It starts as LoadingState, and
    // currentState() returns data from it only while it holds LeagueTeamsLoaded.
    private val viewState = MutableStateFlow<LeagueEvent<LeagueFragmentState>>(LeagueEvent.LoadingState())
    // Recomputed whenever either the raw state or the bet builder plus state changes. A
    // LeagueTeamsLoaded state with data gets the bet builder plus model copied into its hot tab
    // matches and its own betBuilderPlusUiModel. Any other state passes through unchanged.
    val leagueState: StateFlow<LeagueEvent<LeagueFragmentState>> = combine(viewState, betBuilderPlusDelegate.state) { state, betBuilderPlusUiModel ->
        if (state is LeagueEvent.LeagueTeamsLoaded) {
            val data = state.data
            // While eventsUseCase.isLoadingMore is true, the raw state passes through unmerged
            // until loading finishes or fetchLeague resets the flag.
            if (data != null && !eventsUseCase.isLoadingMore) {
                if (betBuilderPlusUiModel != null) {
                    // Runs as a side effect each time the combine recomputes. If the event whose
                    // id equals currentLeagueId has loaded markets with a show-all action, that
                    // action is emitted again. A state change on either side can therefore repeat
                    // the effect.
                    currentLeagueId?.let { id ->
                        val eventModel = betBuilderPlusUiModel.events.firstOrNull { it.id == id }
                        (eventModel?.marketsState as? BetBuilderPlusEventUiModel.MarketsState.Loaded)
                            ?.markets?.showAllMarketsAction?.let { emitShowAllMarketsEffect(it) }
                    }
                }
                // Only a non-null hot tab model is copied. A hot tab with null matches keeps null
                // matches.
                val updatedHotTabUIModel = data.hotTabUIModel?.let {
                    it.copy(matches = it.matches?.copy(betBuilderPlusUiModel = betBuilderPlusUiModel))
                }
                return@combine LeagueEvent.LeagueTeamsLoaded(
                    data.copy(hotTabUIModel = updatedHotTabUIModel, betBuilderPlusUiModel = betBuilderPlusUiModel)
                )
            }
        }
        // Loading, error and other non-loaded states reach the fragment exactly as emitted.
        state
    }.flowOn(dispatcherProvider.defaultDispatcher)
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), LeagueEvent.LoadingState())

    // These collectors start when the view model is created, before any fetch. The init block
    // comes after the starPlayersUseCase and eventsUseCase initializers, so both already exist
    // here.
    init {
        observeStarPlayers()
        observeGameTimeEvents()
    }

    // Sends the view-all analytics event and then tells the fragment which tab and component type
    // were opened. The league name and id come from currentState, so they carry league data only
    // while the state is LeagueTeamsLoaded.
    fun onHotTabViewAllClicked(tabType: String, type: Int?, order: String?, renderLeagueBlocksBy: String?) {
        // The filter value is set only for the PLAYERS_LITE component type; every other type sends
        // null.
        analyticsEngine.onEvent(
            HotTabAnalyticsEvent.create(
                content = "SportsbookViewAll",
                event = "SportsbookViewAll",
                action = "View All",
                label = "League",
                taggedSportId = sportId,
                hotTabRedirectType = renderLeagueBlocksBy,
                screenName = screenViewEvent.screenName,
                leaguePage = "hot",
                componentType = HotTabType.getComponentType(type),
                eventOrder = order,
                league = getSelectedLeagueName(),
                leagueId = selectedLeagueId(),
                filter = if (type == HotTabType.PLAYERS_LITE.id) "Main market" else null,
            )
        )
        // Launched because emit suspends and this function is not a suspend function.
        viewModelScope.launch { viewEventsFlow.emit(LeagueViewEvent.OnHotTabViewAllClicked(tabType, type)) }
    }

    // Forwards each star players model from the use case as LoadStarPlayerHot. The data comes from
    // the fetchStarPlayers calls started in fetchHotTabData.
    private fun observeStarPlayers() {
        viewModelScope.launch {
            starPlayersUseCase.starPlayers.collect { starPlayersListUiModel ->
                viewEventsFlow.emit(LeagueViewEvent.LoadStarPlayerHot(starPlayersListUiModel))
            }
        }
    }

    // Forwards every game-time events list from the events use case as LoadGameTimeEvents, for as
    // long as viewModelScope lives.
    private fun observeGameTimeEvents() {
        viewModelScope.launch {
            eventsUseCase.gameTimeEvents.collect { gameTimeEvents ->
                viewEventsFlow.emit(LeagueViewEvent.LoadGameTimeEvents(gameTimeEvents))
            }
        }
    }

    // A StateFlow keeps only the latest value, so states written in quick succession, such as a
    // loading state followed at once by a loaded state, may never reach a slow collector.
    internal fun emitState(state: LeagueEvent<LeagueFragmentState>) {
        viewState.value = state
    }

    // Re-emits the current loaded state with its current theming kept, because setLeagueTheming is
    // called with null.
    fun applyLeagueTheming() {
        setLeagueTheming()
    }

    // Does nothing unless the raw state is LeagueTeamsLoaded. A null argument keeps the existing
    // theming, and a non-null one replaces it.
    private fun setLeagueTheming(leagueThemingUiModel: LeagueThemingUiModel? = null) {
        viewModelScope.launch(dispatcherProvider.defaultDispatcher) {
            val state = currentState() ?: return@launch
            emitState(LeagueEvent.LeagueTeamsLoaded(state.copy(leagueThemingUiModel = leagueThemingUiModel ?: state.leagueThemingUiModel)))
        }
    }

    // Returns the id of the first selected league in the loaded state, or null before a league has
    // loaded.
    fun selectedLeagueId(): String? = selectedLeagueIdOf(currentState()?.leagueIdDto)

    // Returns null unless there is a current parent market tab with bet builder plus enabled.
    // Otherwise it maps the first event of the first league block, which may be null, together
    // with the league-page configuration and onFilterChanged.
    internal fun buildSubTabFilterModel(league: LeagueIdDto): SubTabFilterModel? {
        val parentMarketTab = getCurrentParentMarketTab(league)
        if (parentMarketTab == null || !parentMarketTab.isBetBuilderPlusEnabled) {
            return null
        }

        val firstEvent = league.leagueBlocks?.firstOrNull()?.events?.firstOrNull()
        return matchesToggleFiltersMapper.map(
            firstEvent,
            matchesToggleFiltersMapper.betBuilderPlusConfiguration?.leaguePage,
            onFilterChanged,
        )
    }

    // Runs the block asynchronously, turning a failure into a null result.
    private fun <T> CoroutineScope.safeAsync(name: String, block: suspend () -> T?): Deferred<T?> =
        async {
            try {
                block()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // Every other exception becomes null, and fetchHotTabData then treats it like a
                // missing hot tab.
                null
            }
        }

    // Launched because emitting to the shared flow suspends, while its caller, the leagueState
    // combine, must not wait on effect collectors.
    internal fun emitShowAllMarketsEffect(action: ShowAllMarketsAction) {
        viewModelScope.launch {
            showAllMarketsEvents.emit(ShowAllMarketsUiEffect(action))
        }
    }

    // Hot-tab route. It writes SuccessHotTabLoadingState, starts the star players fetch, then
    // loads the hot tab model. It then either writes an error or writes LeagueTeamsLoaded up to
    // three times: without team logos, from the logo callback, and with the logos the use case
    // returns.
    private suspend fun fetchHotTabData(
        tabs: List<HotTabComponentModel>,
        league: LeagueIdDto,
        resetSelection: Boolean,
        useCache: Boolean,
        leagueThemingUiModel: LeagueThemingUiModel?,
        isBetBuilderSwitchChecked: Boolean,
        shouldShowTeamIcons: Boolean,
        flagBuildersModelsList: List<FlagIconsBuilderModel>?,
        showSponsorBadge: Boolean,
        isOfficialSupporter: Boolean,
    ) {
        emitState(
            LeagueEvent.SuccessHotTabLoadingState(
                createLeagueState(
                    leagueIdDto = league,
                    resetSelection = resetSelection,
                    useCache = useCache,
                    isBetBuilderSwitchChecked = isBetBuilderSwitchChecked,
                    leagueThemingUiModel = leagueThemingUiModel,
                    showSponsorBadge = showSponsorBadge,
                    isOfficialSupporter = isOfficialSupporter,
                )
            )
        )
        // The star players fetch runs in its own coroutine, so hot tab loading does not wait for
        // it. Its result reaches the fragment through observeStarPlayers.
        val starPlayersTab = findTabByType(tabs, HotTabType.STAR_PLAYERS)
        starPlayersTab?.let { viewModelScope.launch { starPlayersUseCase.fetchStarPlayers(it.url) } }

        // coroutineScope waits for the async call, so this behaves like a sequential call in which
        // a thrown exception becomes null.
        val hotTabUIModel: HotTabUiModel? = coroutineScope {
            safeAsync("hotTab") { eventsUseCase.getHotTabUiModel(tabs, league, useCache) }.await()
        }

        // An empty hot tab is only an error when smart picks have nothing to show either
        if ((hotTabUIModel == null || hotTabUIModel.isEmpty()) &&
            (smartPicksState.value.state is SmartPicksUiState.State.Error ||
                smartPicksState.value.state is SmartPicksUiState.State.Empty)
        ) {
            // Example: a null hot tab while smart picks are Empty ends here. An empty hot tab
            // while smart picks are loaded continues and is shown. The error state is built from
            // an empty LeagueIdDto, so the fetched league is not kept in it.
            emitState(LeagueEvent.ErrorWithMessageState(createStateFor(LeagueIdDto()), NullDataException()))
            return
        }

        // First loaded state, shown before team logos are resolved.
        emitState(
            LeagueEvent.LeagueTeamsLoaded(
                createLeagueState(
                    leagueIdDto = league,
                    resetSelection = resetSelection,
                    useCache = useCache,
                    isBetBuilderSwitchChecked = isBetBuilderSwitchChecked,
                    leagueThemingUiModel = leagueThemingUiModel,
                    hotTabUIModel = hotTabUIModel,
                    shouldShowTeamIcons = shouldShowTeamIcons,
                    flagBuildersModelsList = flagBuildersModelsList,
                    showSponsorBadge = showSponsorBadge,
                    isOfficialSupporter = isOfficialSupporter,
                )
            )
        )
        // A null hot tab can only get here when smart picks have content, so the loaded state
        // above is final.
        if (hotTabUIModel == null) return
        val teams = hotTabUIModel.teams ?: return
        // The callback writes a loaded state each time it gets teams with logos. The returned
        // model is then written once more below.
        val teamsModel = teamsUseCase.updateTeamLogos(teams) { teamsWithLogos ->
            emitState(
                LeagueEvent.LeagueTeamsLoaded(
                    createLeagueState(
                        leagueIdDto = league,
                        resetSelection = resetSelection,
                        useCache = useCache,
                        isBetBuilderSwitchChecked = isBetBuilderSwitchChecked,
                        leagueThemingUiModel = leagueThemingUiModel,
                        hotTabUIModel = hotTabUIModel.copy(teams = teamsWithLogos),
                        shouldShowTeamIcons = shouldShowTeamIcons,
                        flagBuildersModelsList = flagBuildersModelsList,
                        showSponsorBadge = showSponsorBadge,
                        isOfficialSupporter = isOfficialSupporter,
                    )
                )
            )
        }
        // Final state of this route, using the teams model returned by updateTeamLogos.
        emitState(
            LeagueEvent.LeagueTeamsLoaded(
                createLeagueState(
                    leagueIdDto = league,
                    resetSelection = resetSelection,
                    useCache = useCache,
                    isBetBuilderSwitchChecked = isBetBuilderSwitchChecked,
                    leagueThemingUiModel = leagueThemingUiModel,
                    hotTabUIModel = hotTabUIModel.copy(teams = teamsModel),
                    shouldShowTeamIcons = shouldShowTeamIcons,
                    flagBuildersModelsList = flagBuildersModelsList,
                    showSponsorBadge = showSponsorBadge,
                    isOfficialSupporter = isOfficialSupporter,
                )
            )
        )
    }

    // The first tab of the given type wins, and later tabs of the same type are ignored.
    internal fun findTabByType(tabs: List<HotTabComponentModel>, type: HotTabType) =
        tabs.firstOrNull { it.type == type }

    // Entry point for loading a league. If any of the five nullable string arguments is null, it
    // writes ErrorState and sends no request. Otherwise it cancels the previous fetch and starts a
    // new one on the default dispatcher.
    fun fetchLeague(
        resetSelection: Boolean,
        useCache: Boolean,
        mSportId: String?,
        mSelectedLeagues: String?,
        mTimeFilter: Int,
        mRegionId: String?,
        mSelectedLeagueMultipleTabs: String?,
        mTabType: String?,
        sendScreenViewAnalytics: Boolean,
        betBuilderSwitchIsChecked: Boolean
    ) {
        if (mSportId == null || mSelectedLeagues == null || mRegionId == null || mSelectedLeagueMultipleTabs == null || mTabType == null) {
            emitState(LeagueEvent.ErrorState(createStateFor(LeagueIdDto()), Exception("Null arguments")))
            return
        }

        // Resets the paging flag so leagueState merges bet builder plus data into the new result
        // again.
        eventsUseCase.isLoadingMore = false
        isFetching = false
        // Cancelling the earlier fetch first keeps an older, slower network response from
        // overwriting the state of a newer request. The RaltefenCancellationException cause marks
        // this as a cancellation made on purpose.
        fetchJob?.cancel(CancellationException(null, RaltefenCancellationException()))
        fetchJob = viewModelScope.launch(dispatcherProvider.defaultDispatcher) {
            val response = networkServiceController.fetchLeague(
                mSportId, mSelectedLeagues, mTimeFilter, mRegionId,
                mSelectedLeagueMultipleTabs, mTabType, useCache, betBuilderSwitchIsChecked
            )
            // A success goes on to asset resolution and route selection. An error writes
            // ErrorState built from an empty LeagueIdDto, carrying the network exception.
            when (response) {
                is ResultState.SuccessState ->
                    onFetchLeagueSuccess(
                        response,
                        resetSelection,
                        useCache,
                        mTabType,
                        sendScreenViewAnalytics,
                        betBuilderSwitchIsChecked,
                    )

                is ResultState.ErrorState -> emitState(LeagueEvent.ErrorState(createStateFor(LeagueIdDto()), response.exception))
            }
        }
    }

    // Runs after a successful league request. It rejects null data, sets the betting assist for
    // the first event, resolves theming and flag assets, then hands everything to
    // checkForAdditionalRequests.
    private suspend fun onFetchLeagueSuccess(
        response: ResultState.SuccessState<LeagueIdDto>,
        resetSelection: Boolean,
        useCache: Boolean,
        tabType: String,
        sendScreenViewAnalytics: Boolean,
        betBuilderSwitchIsChecked: Boolean,
    ) {
        val leagueIdDto = response.data
        if (leagueIdDto == null) {
            emitState(LeagueEvent.ErrorState(createStateFor(LeagueIdDto()), NullDataException()))
            return
        }
        // Binds the request-wide arguments once, so the asset use case's update callback and the
        // final call below pass only what differs between them. The sponsor and official supporter
        // flags are true only when the single selected league has them set to true.
        val checkForAdditionalRequestsCallback: suspend (SelectedLeagueDto?, LeagueThemingUiModel?, List<FlagIconsBuilderModel>?, Boolean) -> Unit =
            { selectedLeague, leagueThemingUiModel, flagBuildersModelsList, shouldShowTeamIcons ->
                checkForAdditionalRequests(
                    leagueIdDto,
                    resetSelection,
                    useCache,
                    tabType,
                    shouldShowTeamIcons,
                    leagueThemingUiModel,
                    betBuilderSwitchIsChecked,
                    flagBuildersModelsList,
                    selectedLeague?.showSponsorBadge == true,
                    selectedLeague?.isOfficialSupporter == true,
                )
            }
        // Uses the first event of the first league block together with the current bet builder
        // switch value.
        EnhancedOddsBoosterHelper.setBettingAssistToLeagueBlocks(
            leagueIdDto.leagueBlocks?.getOrNull(0)?.events?.getOrNull(0),
            betBuilderSwitchIsChecked,
        )
        // Set only when exactly one league is selected. With none, or for example three, it is
        // null, so assets are requested with a null id and both badge flags end up false.
        val selectedLeague = if (leagueIdDto.selectedLeagues?.size == 1) {
            leagueIdDto.selectedLeagues?.getOrNull(0)
        }
        else {
            null
        }
        val selectedLeagues = leagueIdDto.selectedLeagues
        // One flag model per selected league, built from its region flag and id.
        val flagIconsBuilderModels = selectedLeagues
            ?.map { FlagIconsBuilderModel.create(it.regionFlag, it.id) }
        // The update callback may render the page early with refreshed theming and team icons off.
        // The final call below runs afterwards with the theming and flag list the use case
        // returned.
        val (
            leagueThemingUiModel,
            flagBuildersModelsList,
            isCancelled,
        ) = getLeagueAssetsUseCase.getLeagueAssets(selectedLeague?.id, selectedLeagues) { updatedTheming ->
            checkForAdditionalRequestsCallback(selectedLeague, updatedTheming, flagIconsBuilderModels, false)
        }

        // When the asset lookup reports cancellation, no route is run and the state stays as it
        // was.
        if (isCancelled) return

        // Team icon availability is computed only for this final call. The early callback above
        // always passes false.
        val shouldShowTeamIcons = isLeagueTeamAssetsAvailable(leagueIdDto)
        checkForAdditionalRequestsCallback(selectedLeague, leagueThemingUiModel, flagBuildersModelsList, shouldShowTeamIcons)
    }

    // Chooses how the page renders, in this priority: hot tab components of the current parent
    // tab, then phase standings, then a teams list or a plain league state.
    private suspend fun checkForAdditionalRequests(
        data: LeagueIdDto,
        resetSelection: Boolean,
        useCache: Boolean,
        tabType: String,
        shouldShowTeamIcons: Boolean,
        leagueThemingUiModel: LeagueThemingUiModel?,
        isBetBuilderSwitchChecked: Boolean,
        flagBuildersModelsList: List<FlagIconsBuilderModel>?,
        showSponsorBadge: Boolean,
        isOfficialSupporter: Boolean,
    ) {
        // Built from the components of the current parent tab. An empty components list still
        // gives a non-null list, so it takes the hot tab route.
        val hotTabs = data.parentMarketTabs
            ?.firstOrNull { it.currentTab }
            ?.components
            ?.map { component ->
                HotTabComponentModel(
                    HotTabType.fromId(component.getType()),
                    component.getUrl(),
                    component.getRedirectTab(),
                    component.getOrder(),
                    component.getVisibleRows(),
                )
            }

        if (hotTabs != null) {
            fetchHotTabData(
                hotTabs,
                data,
                resetSelection,
                useCache,
                leagueThemingUiModel,
                isBetBuilderSwitchChecked,
                shouldShowTeamIcons,
                flagBuildersModelsList,
                showSponsorBadge,
                isOfficialSupporter,
            )
            return
        }

        // Flattens the events of every league block. No blocks gives an empty list.
        val events = (data.leagueBlocks ?: emptyList()).flatMap { block ->
            block.events
        }
        val isCurrentMarketTabBetBuilderPlus =
            getCurrentMarketTab(data)?.type == "betbuilderplus"

        // Starts the bet builder plus update in its own coroutine without waiting for it. The
        // resulting delegate state reaches the fragment through leagueState.
        setBetBuilderPlusEvents(
            isCurrentMarketTabBetBuilderPlus,
            events,
            false,
        )

        // Phases come from the parent tab whose type equals tabType, which may not be the current
        // tab. That tab's primary phase is preferred.
        val phaseTabData = data.parentMarketTabs
            ?.firstOrNull { it.type == tabType }
            ?.phases
        val primaryPhase = phaseTabData?.firstOrNull { it.getPrimary() }
        val phaseListDropdownUiModel = if (primaryPhase != null) {
            PhaseListDropdownUiModel(primaryPhase, phaseTabData)
        } else {
            // Fallback: the current market tab's first phase, with its standings value set to
            // STANDINGS, together with that tab's phase list.
            val currentTabPhases = getCurrentMarketTab(data)?.phases
            currentTabPhases?.firstOrNull()
                ?.copy(standingsValue = StatsType.STANDINGS.value)
                ?.let { updatedPhase -> PhaseListDropdownUiModel(updatedPhase, currentTabPhases) }
        }

        // Stored even when null, which clears the dropdown left by an earlier league.
        this.phaseDropdownModel = phaseListDropdownUiModel
        if (phaseListDropdownUiModel != null) {
            fetchLeagueStandings(
                data,
                resetSelection,
                useCache,
                leagueThemingUiModel,
                phaseListDropdownUiModel,
                isBetBuilderSwitchChecked,
                shouldShowTeamIcons,
                flagBuildersModelsList,
                showSponsorBadge,
                isOfficialSupporter,
            )
            return
        }
        // True only when the first tab flagged renderAsTeams is also the current tab. For example,
        // if two tabs are flagged and the second is current, this is false.
        val renderTeams = data.parentMarketTabs?.firstOrNull { it.renderAsTeams }?.currentTab == true
        val teamsUiModel = if (renderTeams) {
            getTeams(data, resetSelection, useCache, isBetBuilderSwitchChecked, leagueThemingUiModel, flagBuildersModelsList, showSponsorBadge, isOfficialSupporter)
        } else {
            null
        }
        // getTeams has already written its own loading and logo states. This overwrites them with
        // the returned teams model, which is null if the path or the request gave nothing.
        val leagueState = createLeagueState(
            leagueIdDto = data,
            resetSelection = resetSelection,
            useCache = useCache,
            isBetBuilderSwitchChecked = isBetBuilderSwitchChecked,
            leagueThemingUiModel = leagueThemingUiModel,
            flagBuildersModelsList = flagBuildersModelsList,
            showSponsorBadge = showSponsorBadge,
            isOfficialSupporter = isOfficialSupporter,
            teamsUiModel = teamsUiModel,
        )
        emitState(LeagueEvent.LeagueTeamsLoaded(leagueState))
    }

    // Runs on the IO dispatcher in viewModelScope and is not awaited, so callers go on before the
    // delegate has the new events.
    private fun setBetBuilderPlusEvents(
        isCurrentMarketTabBetBuilderPlus: Boolean,
        events: List<EventDto>,
        keepExpandedEvents: Boolean,
    ) {
        viewModelScope.launch(dispatcherProvider.ioDispatcher) {
            betBuilderPlusDelegate.setEvents(isCurrentMarketTabBetBuilderPlus, events, keepExpandedEvents)
        }
    }

    // Standings route. It writes LoadingStandings with the selected phase's history link, requests
    // standings for the selected phase slug, then writes LeagueTeamsLoaded with the phase data.
    // Team icons depend on the standings team ids.
    private suspend fun fetchLeagueStandings(
        data: LeagueIdDto,
        resetSelection: Boolean,
        useCache: Boolean,
        leagueThemingUiModel: LeagueThemingUiModel?,
        phaseListDropdownUiModel: PhaseListDropdownUiModel,
        isBetBuilderSwitchChecked: Boolean,
        shouldShowTeamIcons: Boolean,
        flagBuildersModelsList: List<FlagIconsBuilderModel>?,
        showSponsorBadge: Boolean,
        isOfficialSupporter: Boolean,
    ) {
        val leagueState = createLeagueState(
            leagueIdDto = data,
            resetSelection = resetSelection,
            useCache = useCache,
            isBetBuilderSwitchChecked = isBetBuilderSwitchChecked,
            leagueThemingUiModel = leagueThemingUiModel,
            phaseListDropdownUiModel = phaseListDropdownUiModel,
            showSponsorBadge = showSponsorBadge,
            isOfficialSupporter = isOfficialSupporter,
        )

        emitState(UiState.LoadingStandings(leagueState, phaseListDropdownUiModel.selectedItem.historyLabelLink))
        // A null slug is sent as an empty string, which still makes the request.
        val response = networkServiceController.getLeagueStandings(
            phaseListDropdownUiModel.selectedItem.queryParameterSlug ?: "",
            useCache
        )
        when (response) {
            is ResultState.SuccessState -> Unit
            is ResultState.ErrorState -> {
                // A network error keeps the league data in the error state, unlike the null-data
                // case below.
                emitState(LeagueEvent.ErrorWithMessageState(createStateFor(data), response.exception))
                return
            }
        }
        // Returns false when the standings are null, so computing it before the null check is
        // harmless.
        val isAvailable = isStandingLeagueTeamAssetsAvailable(data, response.data)
        val phaseDto = response.data
        if (phaseDto == null) {
            emitState(LeagueEvent.ErrorWithMessageState(createStateFor(LeagueIdDto()), NullDataException()))
            return
        }
        emitState(
            LeagueEvent.LeagueTeamsLoaded(
                createLeagueState(
                    leagueIdDto = data,
                    resetSelection = resetSelection,
                    useCache = useCache,
                    isBetBuilderSwitchChecked = isBetBuilderSwitchChecked,
                    leagueThemingUiModel = leagueThemingUiModel,
                    phaseListDropdownUiModel = phaseListDropdownUiModel,
                    phaseDto = phaseDto,
                    shouldShowTeamIcons = isAvailable,
                    flagBuildersModelsList = flagBuildersModelsList,
                    showSponsorBadge = showSponsorBadge,
                    isOfficialSupporter = isOfficialSupporter,
                )
            )
        )
    }

    // Re-runs the standings fetch for a newly picked phase, reusing every setting of the current
    // state. It does nothing when the raw state holds no league data or when no phase dropdown
    // exists.
    fun onDropdownItemSelected(dropdownUiModel: PhaseDropdownUiModel) {
        @Suppress("UNCHECKED_CAST")
        val currentState = (viewState.value as? LeagueDataHolder)?.data ?: return
        val updatedModel = phaseDropdownModel?.copy(selectedItem = dropdownUiModel)
        this.phaseDropdownModel = updatedModel
        updatedModel?.let {
            viewModelScope.launch(dispatcherProvider.defaultDispatcher) {
                fetchLeagueStandings(
                    currentState.leagueIdDto,
                    currentState.resetSelection,
                    currentState.useCache,
                    currentState.leagueThemingUiModel,
                    it,
                    currentState.betBuilderUIModel.isChecked,
                    currentState.shouldShowTeamIcons,
                    currentState.flagBuildersModelsList,
                    currentState.showSponsorBadge,
                    currentState.isOfficialSupporter,
                )
            }
        }
    }

    // Returns LeaguePageHot when the parent tab of type "hot" is current. In every other case,
    // including before a league loads, it returns LeaguePageMatches.
    private fun getAddToBetslipOrigin(): AddToBetslipTriggerParentOrigin {
        val hotTab = currentState()
            ?.leagueIdDto
            ?.parentMarketTabs
            ?.firstOrNull { it.type == "hot" }
            ?.currentTab == true
        return if(hotTab) {
            AddToBetslipTriggerParentOrigin.LeaguePageHot
        } else {
            AddToBetslipTriggerParentOrigin.LeaguePageMatches
        }
    }

    // Returns null when no league is loaded or the switch is hidden. Otherwise it returns whether
    // the switch is checked.
    fun getBetBuilderPlusSwitchValue(): Boolean? {
        val betBuilderUIModel = (viewState.value as? LeagueEvent.LeagueTeamsLoaded)?.data?.betBuilderUIModel
        return if(betBuilderUIModel == null || !betBuilderUIModel.isVisible) {
            null
        }
        else betBuilderUIModel.isChecked
    }

    // Returns false without a selected league. Otherwise it collects the participant ids of every
    // event in every block, skipping null ids, and asks the use case whether assets exist for
    // them.
    private suspend fun isLeagueTeamAssetsAvailable(
        data: LeagueIdDto,
        onAssetsUpdated: suspend () -> Unit = {}
    ): Boolean {
        val leagueId = selectedLeagueIdOf(data) ?: return false
        val participantIds = data.leagueBlocks
            ?.flatMap { it.events.orEmpty() }
            ?.flatMap { it.participants }
            ?.mapNotNull { it.participantId }
            ?: emptyList()
        return getLeagueTeamAssetsUseCase.isTeamAssetsAvailable(leagueId, participantIds, onAssetsUpdated)
    }

    // Returns false for null standings or no selected league. Team ids are gathered from every
    // group, and teams without an id are skipped.
    private suspend fun isStandingLeagueTeamAssetsAvailable(
        data: LeagueIdDto,
        standingsDto: PhaseDto?,
        onAssetsUpdated: suspend () -> Unit = {}
    ): Boolean {
        if (standingsDto == null) return false

        val leagueId = selectedLeagueIdOf(data) ?: return false
        val teamIds = standingsDto.getGroups().flatMap {
            it.getTeams().mapNotNull { team ->
                team.teamInformation?.getTeamId()?.toString()
            }
        }
        return getLeagueTeamAssetsUseCase.isTeamAssetsAvailable(leagueId, teamIds, onAssetsUpdated)
    }

    // Writes SuccessTeamsLoadingState first. It returns null when the current teams tab has no
    // path or the teams request gives null. Otherwise it resolves logos, writing a loaded state
    // from the callback, and returns the teams model that the caller writes once more.
    private suspend fun getTeams(
        data: LeagueIdDto,
        resetSelection: Boolean,
        useCache: Boolean,
        isBetBuilderSwitchChecked: Boolean,
        leagueThemingUiModel: LeagueThemingUiModel?,
        flagBuildersModelsList: List<FlagIconsBuilderModel>?,
        showSponsorBadge: Boolean,
        isOfficialSupporter: Boolean,
    ): TeamsUiModel? {
        val pathUrl = data.parentMarketTabs?.firstOrNull { it.renderAsTeams }?.pathUrl
        emitState(
            LeagueEvent.SuccessTeamsLoadingState(
                createLeagueState(
                    leagueIdDto = data,
                    resetSelection = resetSelection,
                    useCache = useCache,
                    isBetBuilderSwitchChecked = isBetBuilderSwitchChecked,
                    leagueThemingUiModel = leagueThemingUiModel,
                    phaseListDropdownUiModel = phaseDropdownModel,
                    showSponsorBadge = showSponsorBadge,
                    isOfficialSupporter = isOfficialSupporter,
                )
            )
        )

        val uiModel = if (pathUrl == null) null else teamsUseCase.getTeams(pathUrl, true)
        if (uiModel == null) return null
        return teamsUseCase.updateTeamLogos(uiModel) { teamsWithLogos ->
            emitState(
                LeagueEvent.LeagueTeamsLoaded(
                    createLeagueState(
                        leagueIdDto = data,
                        resetSelection = resetSelection,
                        useCache = useCache,
                        isBetBuilderSwitchChecked = isBetBuilderSwitchChecked,
                        leagueThemingUiModel = leagueThemingUiModel,
                        flagBuildersModelsList = flagBuildersModelsList,
                        showSponsorBadge = showSponsorBadge,
                        isOfficialSupporter = isOfficialSupporter,
                        teamsUiModel = teamsWithLogos,
                    )
                )
            )
        }
    }

    // Clears the odds booster data of the loaded league's first event. Nothing is cleared if the
    // state is not LeagueTeamsLoaded when the view model goes away.
    override fun onCleared() {
        super.onCleared()
        currentState()?.betBuilderEventId?.let { eventId ->
            EnhancedOddsBoosterHelper.clear(eventId)
        }
    }

    // Builds the payload for error states. Theming and the phase dropdown are kept from the
    // exposed leagueState, while the switch and cache flags become false and a null argument
    // becomes an empty LeagueIdDto.
    private fun createStateFor(data: LeagueIdDto?): LeagueFragmentState {
        val leagueIdDto = data ?: LeagueIdDto()
        val leagueThemingUiModel = getLeagueThemingUiModel()
        val phaseListDropdownUiModel = (leagueState.value as? LeagueDataHolder)?.phaseListDropdown
        return createLeagueState(
            leagueIdDto = leagueIdDto,
            resetSelection = false,
            useCache = false,
            isBetBuilderSwitchChecked = false,
            leagueThemingUiModel = leagueThemingUiModel,
            phaseListDropdownUiModel = phaseListDropdownUiModel,
        )
    }

    // Returns theming only while the exposed state implements ThemeHolder, and null otherwise.
    fun getLeagueThemingUiModel(): LeagueThemingUiModel? = (leagueState.value as? ThemeHolder)?.theming

    // Page title for analytics, from buildTitle on the loaded league.
    fun getSelectedLeagueName(): String = buildTitle(currentState()?.leagueIdDto)

    // Non-null only while the raw state is LeagueTeamsLoaded. Loading, error and standings-loading
    // states all give null.
    internal fun currentState(): LeagueFragmentState? = (viewState.value as? LeagueEvent.LeagueTeamsLoaded)?.data

    // Builds one immutable state snapshot. The bet builder plus model and toggle filters are left
    // null here, and leagueState fills in bet builder plus later.
    internal fun createLeagueState(
        leagueIdDto: LeagueIdDto,
        resetSelection: Boolean,
        useCache: Boolean,
        isBetBuilderSwitchChecked: Boolean,
        leagueThemingUiModel: LeagueThemingUiModel?,
        phaseListDropdownUiModel: PhaseListDropdownUiModel? = null,
        phaseDto: PhaseDto? = null,
        hotTabUIModel: HotTabUiModel? = null,
        shouldShowTeamIcons: Boolean = false,
        flagBuildersModelsList: List<FlagIconsBuilderModel>? = null,
        showSponsorBadge: Boolean = false,
        isOfficialSupporter: Boolean = false,
        teamsUiModel: TeamsUiModel? = null,
    ): LeagueFragmentState {
        // A blog path is set only when the current parent tab renders as a blog, and it is taken
        // from that tab's current market tab.
        val blogListPathUrl = if (getCurrentParentMarketTab(leagueIdDto)?.renderAsBlog == true)
            getCurrentMarketTab(leagueIdDto)?.pathUrl
        else null

        val isCurrentMarketTabBetBuilderPlus = getCurrentMarketTab(leagueIdDto)?.type == "betbuilderplus"
        // Example: one block holding one event with hasMatchCombo, match combo enabled in the
        // server configuration, and a current market tab that is not betbuilderplus gives true.
        // Two events in the block, or two blocks, give false.
        val firstBlockEvents = leagueIdDto.leagueBlocks?.getOrNull(0)?.events
        // Match combo is offered only for a single event of a single league block
        val hasMatchCombo =
            !isCurrentMarketTabBetBuilderPlus &&
            leagueIdDto.leagueBlocks?.size == 1 && firstBlockEvents != null && firstBlockEvents.size == 1 &&
            firstBlockEvents.getOrNull(0)?.let { event ->
                localConfiguration.getServerConfiguration()?.matchComboConfiguration?.isMatchComboEnabled == true &&
                    event.hasMatchCombo
            } == true
        // betBuilderEventId is the first event's id of the first block, and onCleared reads it.
        return LeagueFragmentState(
            leagueIdDto = leagueIdDto,
            resetSelection = resetSelection,
            useCache = useCache,
            leagueThemingUiModel = leagueThemingUiModel,
            hotTabUIModel = hotTabUIModel,
            blogListPathUrl = blogListPathUrl,
            phaseDto = phaseDto,
            shouldShowTeamIcons = shouldShowTeamIcons,
            betBuilderUIModel = BetBuilderVisibilityModel(isBetBuilderSwitchChecked, hasMatchCombo),
            betBuilderEventId = leagueIdDto.leagueBlocks?.firstOrNull()?.events?.firstOrNull()?.eventId,
            phaseListDropdownUiModel = phaseListDropdownUiModel,
            flagBuildersModelsList = flagBuildersModelsList,
            showSponsorBadge = showSponsorBadge,
            isOfficialSupporter = isOfficialSupporter,
            teamsUiModel = teamsUiModel,
            toggleFiltersUiModel = null,
            betBuilderPlusUiModel = null,
            expandedBetBuilderPlusEvents = LinkedHashSet(),
        )
    }

    // Snapshot of everything the fragment renders. Changes are made with copy, for example in
    // setLeagueTheming and the leagueState merge, never by mutating an existing snapshot's
    // properties.
    data class LeagueFragmentState(
        val leagueIdDto: LeagueIdDto,
        val resetSelection: Boolean,
        val useCache: Boolean,
        val leagueThemingUiModel: LeagueThemingUiModel?,
        val hotTabUIModel: HotTabUiModel?,
        val blogListPathUrl: String?,
        val phaseDto: PhaseDto?,
        val shouldShowTeamIcons: Boolean,
        val betBuilderUIModel: BetBuilderVisibilityModel,
        val betBuilderEventId: String?,
        val phaseListDropdownUiModel: PhaseListDropdownUiModel?,
        val flagBuildersModelsList: List<FlagIconsBuilderModel>?,
        val showSponsorBadge: Boolean,
        val isOfficialSupporter: Boolean,
        val teamsUiModel: TeamsUiModel?,
        val toggleFiltersUiModel: SubTabFilterModel?,
        val betBuilderPlusUiModel: BetBuilderPlusState?,
        val expandedBetBuilderPlusEvents: LinkedHashSet<String>,
    )

    // One-time events sent through viewEvents; they are not kept in the state.
    sealed class LeagueViewEvent {
        data class LoadGameTimeEvents(val gameTimeEvents: List<ListItem>) : LeagueViewEvent()
        data class LoadStarPlayerHot(val starPlayersListUiModel: StarPlayersListUiModel) : LeagueViewEvent()
        data class NavigateToEvent(val eventId: String, val isLive: Boolean) : LeagueViewEvent()
        data class NavigateToEventWithPlayer(val eventId: String, val playerId: String, val marketSort: String) : LeagueViewEvent()
        data class OnHotTabViewAllClicked(val tabType: String, val type: Int?) : LeagueViewEvent()
    }

    // Builds the view model through the assisted factory with the given sportId.
    class LeagueViewModelFactory(
        private val assistedFactory: LeagueViewModelAssistedFactory,
        private val sportId: String
    ) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Passes for LeagueFragmentViewModel or any of its supertypes. Any other class throws
            // IllegalArgumentException.
            if (modelClass.isAssignableFrom(LeagueFragmentViewModel::class.java)) {
                @Suppress("UNCHECKED_CAST")
                return assistedFactory.create(sportId) as T
            }
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }

    // Takes the first league marked selected, and returns null when there is no data or none is
    // selected.
    private fun selectedLeagueIdOf(data: LeagueIdDto?): String? =
        data?.selectedLeagues?.firstOrNull { it.getSelected() }?.getId()

    // Example: league "Premier League" with current tab "Matches" gives "Premier League -
    // Matches". A blank league name gives just the tab name, and a blank tab name gives just the
    // league name.
    internal fun buildTitle(data: LeagueIdDto?): String {
        val leagueName = data?.selectedLeagues?.firstOrNull { it.getSelected() }?.getLatinName() ?: ""
        val marketName = data?.let { getCurrentParentMarketTab(it) }?.tabName ?: ""
        return when {
            leagueName.isBlank() -> marketName
            marketName.isBlank() -> leagueName
            else -> "$leagueName - $marketName"
        }
    }

    // Looks only inside the current parent tab and returns its first market flagged current.
    internal fun getCurrentMarketTab(dto: LeagueIdDto): MarketTabDto? {
        return getCurrentParentMarketTab(dto)?.markets?.firstOrNull { it.currentTab }
    }

    // Returns the first parent tab flagged current. If several are flagged, the rest are ignored.
    internal fun getCurrentParentMarketTab(dto: LeagueIdDto): ParentMarketTabDto? {
        return dto.parentMarketTabs?.firstOrNull { it.currentTab }
    }

    // Launched so the suspending emit does not block the caller. If no collector is subscribed,
    // the event is dropped.
    internal fun navigateToEventWithPlayer(eventId: String, playerId: String, marketSort: String) {
        viewModelScope.launch {
            viewEventsFlow.emit(
                value = LeagueViewEvent.NavigateToEventWithPlayer(
                    eventId = eventId,
                    playerId = playerId,
                    marketSort = marketSort
                )
            )
        }
    }

    // Same delivery as navigateToEventWithPlayer, with the live flag passed through for the
    // destination screen.
    fun navigateToEvent(eventId: String, isLive: Boolean) {
        viewModelScope.launch {
            viewEventsFlow.emit(
                value = LeagueViewEvent.NavigateToEvent(
                    eventId = eventId,
                    isLive = isLive
                )
            )
        }
    }

    // Hands the view model's click and update handlers to the bet builder plus UI.
    class ViewModelCallbacks(model: LeagueFragmentViewModel) : BetBuilderPlusCallbacks {

        override val onSelectionClick = model.onSmartPicksChanged
        override val onSelectionRemove = model.onSportsChanged
        override val onOffersUpdate = model.onTabChanged
        override val onBetBuilderClick = model.onFilterChanged
        override val onMarketClick = model.onHotTabChanged
        override val onTimeSelected = model.onOfferBannersChanged
        override val onStateChange = model.betslipSettingsHandler
        override val onSelectionAction = model.onSelectionChanged
    }
}
