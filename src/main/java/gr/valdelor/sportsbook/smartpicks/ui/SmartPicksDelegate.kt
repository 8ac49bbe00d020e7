/*
 * Runs a smart-picks list: it keeps one state flow of UI state for the screen to observe, and the
 * click callbacks built into that state navigate, add selections to the bet slip, open articles or
 * switch sport tabs. Callers must call attach first, to set the page, coroutine scope and drawer
 * mode, and then one of the loadData overloads. Both overloads go through load, which reads the
 * cached territory configuration, fetches, combines the result with the selected event ids,
 * filters and maps the cards, and publishes success, empty or error. After a success, a second job
 * follows bet slip selections and rewrites each card's selected flag.
 */
package gr.valdelor.sportsbook.smartpicks.ui

import kotlinx.coroutines.CoroutineScope
import arch.navigation_actions.NavigationAction
import arch.navigation_actions.utils.common.NavigationActionRouter
import com.betano.sportsbook.R
import com.selrinix.casino.ui.composables.lobby.continueplaying.ContinuePlayingClickHandler
import com.selrinix.logging.Logger3
import com.selrinix.scripting.deeplink.DeepLinkBridge
import com.selrinix.sportsbook.betting_common.domain.selection.SelectionCallbacks
import com.selrinix.sportsbook.betting_common.domain.selection.SelectionEventSink
import com.selrinix.sportsbook.common.data.mapper.triggerpoint.AddToBetslipTriggerPointMapper as AddToBetslipTriggerPointMapper2
import com.selrinix.sportsbook.domain.UseCaseState
import com.selrinix.sportsbook.list.ListWithSelection
import com.selrinix.sportsbook.model.triggerpoint.AddToBetslipTriggerOrigin
import com.selrinix.sportsbook.model.triggerpoint.AddToBetslipTriggerParentOrigin
import com.selrinix.sportsbook.selection.SelectionStates
import com.selrinix.sportsbook.sport.SportIcons
import com.selrinix.sportsbook.smartpicks.domain.input.SmartPicksUseCaseInput
import com.selrinix.sportsbook.smartpicks.domain.usecase.SmartPicksUseCase
import com.selrinix.sportsbook.smartpicks.model.SmartPickAction
import com.selrinix.sportsbook.smartpicks.model.SmartPickType
import com.selrinix.sportsbook.smartpicks.model.SmartPicksTab
import com.selrinix.sportsbook.smartpicks.model.SmartPicksWithSportsPicker
import com.selrinix.sportsbook.smartpicks.presentation.analytics.SmartPicksAnalytics
import com.selrinix.sportsbook.smartpicks.presentation.mapper.SmartPickCardListMapper
import com.selrinix.sportsbook.smartpicks.presentation.model.NoSmartPickPageTypeException
import com.selrinix.sportsbook.smartpicks.presentation.model.SmartPickCardConfig
import com.selrinix.sportsbook.smartpicks.presentation.model.SmartPicksUiEvent
import com.selrinix.sportsbook.smartpicks.presentation.model.SmartPicksUiState
import com.selrinix.sportsbook.smartpicks.presentation.model.SmartPicksUiState.SmartPicksState
import com.selrinix.sportsbook.smartpicks.presentation.model.ViewMore
import com.selrinix.sportsbook.sportpicker.SportPickerUiTab
import com.selrinix.ui.image.ImageSource
import com.selrinix.ui.utils.UiText
import com.selrinix.utils.sportsbook.isSelectionEligible
import common.helpers.AnalyticsEventListener
import common.helpers.TerritoryManager
import common.helpers.assets.AssetsRepo
import common.helpers.assets.AssetsState
import gr.valdelor.sportsbook.betting.repository.PandoraTokensRepository
import gr.valdelor.sportsbook.helpers.BetBuilderBoosterHelper
import gr.valdelor.sportsbook.models.smartpicks.SmartPicksPageConfigDto
import gr.valdelor.sportsbook.smartpicks.ui.mapper.SmartPicksUiMapper
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class SmartPicksDelegate internal constructor(
    private val getSmartPicksUseCase: SmartPicksUseCase,
    private val smartPicksUiMapper: SmartPicksUiMapper,
    smartPicksSportUiMapper: SmartPickCardListMapper,
    private val localConfiguration: TerritoryManager,
    private val navigationHelper: NavigationActionRouter,
    private val betBuilderBoosterHelper: BetBuilderBoosterHelper,
    private val betSlip: SelectionCallbacks,
    private val deepLinkJavascript: DeepLinkBridge,
    private val assetsRepo: AssetsRepo,
    private val analyticsEngine: AnalyticsEventListener,
    private val smartPicksAnalyticsHelperFactory: SmartPicksAnalytics.SmartPicksAnalyticsHelpers,
    private val pandoraTokensRepository: PandoraTokensRepository,
) {

    /**
     * Set only by attach. load and the selection callback read it, so any use before attach fails
     * with Kotlin's uninitialized-property exception.
     */
    private lateinit var page: SmartPicksTab
    /**
     * Stays null for EventDetailsTab and before attach. The analytics calls in the callbacks then
     * return early, so no analytics event is sent.
     */
    private var analyticsHelper: SmartPicksAnalytics? = null
    /**
     * When true, every load shows LoadingState even over existing cards, the page size comes from
     * drawerPageSize, and attach sends the default analytics event.
     */
    private var drawerMode: Boolean = false

    /**
     * Starts in LoadingState with no sports picker and ViewMore.None. The callbacks read page,
     * analyticsHelper and uiStateFlow when they are clicked, not when they are built, so they see
     * the values that attach set.
     */
    private val uiState = MutableStateFlow(
        SmartPicksUiState(
            state = SmartPicksState.LoadingState,
            onEvent = SmartPicksUiEvent(
                onEventClick = { smartPickModel, positionInList ->
                    val action = smartPickModel.callToAction
                    if (action is SmartPickAction.NavigateToEvent) {
                        // Only NavigateToEvent actions navigate. Any other callToAction does
                        // nothing in this callback.
                        navigationHelper.postNavigation(NavigationAction.Event(action.eventId, false))
                        // The UI position is zero-based and analytics gets it one-based, so the
                        // first card is reported as 1. If the helper is null, the early return
                        // skips only the analytics, because navigation has already been posted.
                        analyticsEngine.onEvent(analyticsHelper?.leagueAnalytics(
                            leagueName = smartPickModel.leagueName,
                            marketName = smartPickModel.marketName,
                            marketType = smartPickModel.type.analyticsName(),
                            eventName = smartPickModel.eventName,
                            positionInList = positionInList + 1,
                            marketEnabled = smartPickModel.selectionUiData.isBettable(),
                            sportType = smartPickModel.sportId,
                            matchType = smartPickModel.matchType
                        ) ?: return@SmartPicksUiEvent)
                    }
                },
                onSelectionClick = { smartPickModel, position ->
                    val selectedTab = page
                    SelectionEventSink.onSelectionAction(
                        betSlip = betSlip,
                        model = smartPickModel.selectionUiData,
                        triggerPoint = AddToBetslipTriggerPointMapper2.createTriggerPoint(
                            AddToBetslipTriggerOrigin.SmartPicks,
                            when (selectedTab) {
                                // The tab maps to the parent origin of the bet slip trigger point.
                                // The when covers all four tabs, so adding a tab needs a new
                                // branch here and in attach and load.
                                SmartPicksTab.HomeTab.INSTANCE -> AddToBetslipTriggerParentOrigin.HomePage
                                SmartPicksTab.HotTab.INSTANCE -> AddToBetslipTriggerParentOrigin.LeaguePageHot
                                SmartPicksTab.HighlightsTab.INSTANCE -> AddToBetslipTriggerParentOrigin.HighlightsPage
                                SmartPicksTab.EventDetailsTab.INSTANCE -> AddToBetslipTriggerParentOrigin.PreEventDetailsPage
                            }
                        ),
                        onClick = ContinuePlayingClickHandler(this, smartPickModel, position + 1, 1)
                    )
                },
                onBBBoostReadMoreClick = { smartPickId ->
                    val url = betBuilderBoosterHelper.getArticleUrl(smartPickId.toString())
                    if (url.isNotEmpty()) {
                        // An empty URL from the helper opens nothing.
                        deepLinkJavascript.navigateTo(url)
                    }
                },
                onSportTabClick = { selectedIndex, tab ->
                    val currentPicker = uiStateFlow.value.sportsPicker
                    if (currentPicker?.selectedIndex != selectedIndex) {
                        // Tapping the tab that is already selected does nothing. With no current
                        // picker, updatedPicker stays null and the state keeps no picker.
                        val updatedPicker = currentPicker?.copy(selectedIndex = selectedIndex)
                        uiState.update {
                            it.copy(
                                sportsPicker = updatedPicker
                            )
                        }
                        // The tab's sport type gives the sport filter. The "ALL" tab has a null
                        // sportType, so it reloads with no sport filter. This call also replaces
                        // viewMore with params that hold only this sportId.
                        loadData(tab.sportType?.ariadneSportId?.toString())
                        // Sent only when the index really changed and a helper exists for this
                        // page.
                        analyticsEngine.onEvent(
                            analyticsHelper?.sportAnalytics(
                                sportType = tab.tabId
                            ) ?: return@SmartPicksUiEvent
                        )
                    }
                }

            ),
            sportsPicker = null,
            hasSportsPicker = false,
            viewMore = ViewMore.None
        )
    )

    /**
     * Read-only view for observers. All writes go through uiState.
     */
    val uiStateFlow = uiState.asStateFlow()

    /**
     * Set in attach. load launches both the fetch job and the selection watcher into this scope.
     */
    private lateinit var scope: CoroutineScope
    /**
     * Holds the running fetch so that a new load can cancel the old one.
     */
    private var loadJob: Job? = null

    fun attach(
        page: SmartPicksTab,
        scope: CoroutineScope,
        drawerMode: Boolean
    ) {
        this.page = page
        // Picks a per-page analytics helper. EventDetailsTab gets none, which turns off analytics
        // for that page.
        this.analyticsHelper = when (page) {
            SmartPicksTab.HomeTab.INSTANCE -> smartPicksAnalyticsHelperFactory.homeHelper
            SmartPicksTab.HotTab.INSTANCE -> smartPicksAnalyticsHelperFactory.hotHelper
            SmartPicksTab.HighlightsTab.INSTANCE -> smartPicksAnalyticsHelperFactory.highlightsHelper
            SmartPicksTab.EventDetailsTab.INSTANCE -> null
        }
        this.scope = scope
        this.drawerMode = drawerMode
        // The picker flag starts true only in drawer mode on the home tab. Each later success
        // overwrites it with whether a picker exists.
        uiState.update {
            it.copy(
                hasSportsPicker = drawerMode && page == SmartPicksTab.HomeTab.INSTANCE
            )
        }
        if (drawerMode) {
            // Default analytics go out once per attach, and only in drawer mode.
            analyticsHelper?.defaultAnalytics()?.run { analyticsEngine.onEvent(this) }
        }
    }

    /**
     * The watcher is launched in scope, not as a child of loadJob, so cancelling loadJob leaves it
     * running. It is cancelled only here in load or before a new watcher starts.
     */
    private var selectionsJob: Job? = null // Track selections collection
    fun load(
        fetchSmartPicks: suspend (String, SmartPicksPageConfigDto, Int?) -> Flow<UseCaseState<SmartPicksWithSportsPicker>>
    ) {
        // Only the newest fetch keeps collecting, so a slow older response cannot overwrite a
        // newer one.
        loadJob?.cancel()
        loadJob = scope.launch {
            // Guards against load running without a page.
            if (!::page.isInitialized) throw NoSmartPickPageTypeException()

            // Captured before any update so that a success without picker data can keep the old
            // picker.
            val previousSportsPicker = uiStateFlow.value.sportsPicker

            // An existing watcher is kept only while cards are shown. Otherwise it is stopped
            // until the next success starts a new one.
            if (uiStateFlow.value.state !is SmartPicksState.SuccessState) {
                selectionsJob?.cancel()
                selectionsJob = null
            }

            // Outside drawer mode, a reload over existing cards keeps them on screen until the new
            // result arrives, with no loading flash.
            if (drawerMode || uiStateFlow.value.state !is SmartPicksState.SuccessState) {
                uiState.update {
                    it.copy(
                        state = SmartPicksState.LoadingState
                    )
                }
            }

            // The cached configuration may be null. The chain below then yields a null URL, which
            // leads to the error path.
            val configuration = localConfiguration.getCachedConfiguration()
            val smartPicksConfig = configuration?.smartPicksConfig?.smartPicksV2

            val smartPicksUrl = smartPicksConfig?.nativesUrl
            // With no URL, the fetch lambda is never called and the screen shows an error.
            if (smartPicksUrl == null) {
                Logger3.logWarn(tag = "SmartPicksDelegate") { "Smart picks URL not configured" }
                uiState.update { it.copy(state = SmartPicksState.ErrorState) }
                return@launch
            }

            // Each tab needs its own config entry. Without one the load ends in ErrorState.
            val pageConfig = smartPicksConfig.page(page)
            if (pageConfig == null) {
                Logger3.logWarn(tag = "SmartPicksDelegate") { "No smart picks config found for page ${page.label}" }
                uiState.update { it.copy(state = SmartPicksState.ErrorState) }
                return@launch
            }

            // For example, in drawer mode the home and hot tabs both use drawerPageSize, whatever
            // their page config says.
            val pageSize = smartPicksConfig.let {
                when {
                    drawerMode -> it.drawerPageSize
                    else -> pageConfig.pageSize
                }
            }

            // combine emits only after both flows have emitted once, and then again whenever
            // either one emits. So a change in the selected event ids re-filters and re-maps the
            // latest result without a new fetch.
            fetchSmartPicks(smartPicksUrl, pageConfig, pageSize).combine(
                pandoraTokensRepository.selectedEventIds
            ) { result, pandoraEventIds ->
                Pair(result, pandoraEventIds)
            }.collect { (result, pandoraEventIds) ->
                when (result) {
                    is UseCaseState.Error -> {
                        // Only the content state changes. The picker and viewMore stay as they
                        // were.
                        uiState.update { it.copy(state = SmartPicksState.ErrorState) }
                    }

                    is UseCaseState.Success -> {
                        // The filter below runs on these domain models before any UI mapping.
                        val smartPicks = result.value.smartPicks

                        // Keep only the smart picks that pass the selection eligibility check
                        val filteredSmartPicks = smartPicks.filter { smartPick ->
                            val isMegaOdds = smartPick.type == SmartPickType.MEGA_ODDS
                            // A pick with no market gives null ids, and isSelectionEligible
                            // decides how to treat that.
                            val selectionIds = smartPick.data.market?.selections?.map { it.id }
                            isSelectionEligible(isMegaOdds, selectionIds, pandoraEventIds)
                        }

                        // If filtering removes every pick, the page shows EmptyState and the
                        // picker is not updated.
                        if (filteredSmartPicks.isEmpty()) {
                            uiState.update {
                                it.copy(
                                    state = SmartPicksState.EmptyState
                                )
                            }
                            return@collect
                        }

                        // Every tab shows the date and participants except event details, where
                        // both are hidden.
                        val cardConfig = when (page) {
                            SmartPicksTab.HomeTab.INSTANCE -> SmartPickCardConfig(
                                showDate = true,
                                showParticipants = true
                            )
                            SmartPicksTab.HotTab.INSTANCE -> SmartPickCardConfig(
                                showDate = true,
                                showParticipants = true
                            )
                            SmartPicksTab.HighlightsTab.INSTANCE -> SmartPickCardConfig(
                                showDate = true,
                                showParticipants = true
                            )
                            SmartPicksTab.EventDetailsTab.INSTANCE -> SmartPickCardConfig(
                                showDate = false,
                                showParticipants = false
                            )
                        }
                        // Takes the current assets snapshot once per emission. If the assets are
                        // not loaded yet, the mapper gets null, and a later asset load does not
                        // re-map the cards until the next emission.
                        val assetsStateFlow = assetsRepo.assetsFlow.first()
                        val assets = when(assetsStateFlow) {
                            is AssetsState.AssetsLoaded -> assetsStateFlow.assetsModel
                            else -> null
                        }
                        val uiModels = smartPicksUiMapper.toUiModels(
                            smartPicks = filteredSmartPicks,
                            config = cardConfig,
                            assetsModel = assets
                        )

                        // Update sportsPicker if new data exists, otherwise keep the old one.
                        val updatedSportsPicker = result.value.sportsPicker?.let { sports ->
                            val tabs = sports.map { sport ->
                                if (sport.id == "ALL") {
                                    // The "ALL" tab uses one fixed drawable for both states and a
                                    // null sportType. Every other tab gets icons looked up by its
                                    // sport id.
                                    SportPickerUiTab(
                                        id = sport.id,
                                        title = UiText.DynamicText(sport.name),
                                        selectedIcon = ImageSource.Drawable(R.drawable.frame_5),
                                        unselectedIcon = ImageSource.Drawable(R.drawable.frame_5),
                                        sportType = null
                                    )
                                } else {
                                    SportPickerUiTab(
                                        id = sport.id,
                                        title = UiText.DynamicText(sport.name),
                                        selectedIcon = ImageSource.Drawable(SportIcons.getSelectedSportIcon(sport.id)),
                                        unselectedIcon = ImageSource.Drawable(SportIcons.getUnselectedSportIcon(sport.id)),
                                        sportType = sport.type
                                    )
                                }
                            }
                            // A new picker always starts on its first tab, or on no selection when
                            // the list is empty. So a result that carries picker data resets the
                            // user's tab choice.
                            ListWithSelection(
                                items = tabs,
                                selectedIndex = if (tabs.isEmpty()) null else 0
                            )
                        } ?: previousSportsPicker

                        // hasSportsPicker follows whether a picker exists. This replaces the value
                        // set in attach.
                        uiState.update {
                            it.copy(
                                state = SmartPicksState.SuccessState(smartPicks = uiModels),
                                sportsPicker = updatedSportsPicker,
                                hasSportsPicker = updatedSportsPicker != null
                            )
                        }
                        // Subscribe to selections to keep the cards' selected state up to date
                        selectionsJob?.cancel()
                        // Each emission of selection ids rebuilds every card's selected flag. It
                        // does this only while the state is a success, so error, empty and loading
                        // states are left alone.
                        selectionsJob = scope.launch {
                            betSlip.observeSelections().collect { selectionIds ->
                                val currentState = uiStateFlow.value.state
                                if (currentState is SmartPicksState.SuccessState) {
                                    val updatedSmartPicks = currentState.smartPicks.map { smartPick ->
                                        val selectionData = smartPick.selectionUiData
                                        // The configuration is read again for each card. The
                                        // non-null assertion means the collector throws if the
                                        // cached configuration is missing at that moment.
                                        val cachedTerritory =
                                            localConfiguration.getCachedConfiguration()
                                        val isAutoToggleEnabled =
                                            cachedTerritory!!.matchComboConfiguration?.isAutoToggleEnabled == true
                                        // When auto-toggle is not enabled, bet builder data is
                                        // ignored, and only the selection id decides whether a
                                        // card is selected.
                                        val isSelected = SelectionStates.isSelected(
                                            selectionIds = selectionIds,
                                            selectionId = selectionData.selectionIdText,
                                            betBuilderData = selectionData.betBuilderData,
                                            ignoreBetBuilder = !isAutoToggleEnabled,
                                        )
                                        smartPick.copy(selectionUiData = selectionData.copy(selected = isSelected))
                                    }
                                    // Only the card list is replaced. The picker and viewMore stay
                                    // as they are.
                                    uiState.update {
                                        it.copy(state = SmartPicksState.SuccessState(updatedSmartPicks))
                                    }
                                }
                            }
                        }
                    }

                    else -> Unit
                }
            }
        }
    }

    /**
     * Fetches with filters taken from the page config. The league id is sent as a one-item list,
     * while the sport and event ids are passed as they are. loadSportsPickers is false by default,
     * which tab clicks rely on.
     */
    fun loadData(
        sportId: String? = null,
        leagueId: String? = null,
        eventId: String? = null,
        loadSportsPickers: Boolean = false
    ) {
        load { smartPicksUrl, pageConfig, pageSize ->
            getSmartPicksUseCase.execute(
                input = SmartPicksUseCaseInput(
                    smartPicksUrl = smartPicksUrl,
                    smartPicksTypes = pageConfig.allowedTypes,
                    sportIds = sportId,
                    leagueIds = leagueId?.let { listOf(it) },
                    eventIds = eventId,
                    pageSize = pageSize,
                    shouldLoadSportsPickerTabs = loadSportsPickers,
                )
            )
        }
        // Runs right after load returns, while the fetch coroutine may still be running. viewMore
        // therefore reflects these filters even if the fetch later fails.
        uiState.update {
            it.copy(
                viewMore = ViewMore.ViewMoreParams(
                    leagueId = leagueId,
                    sportId = sportId,
                    eventId = eventId
                )
            )
        }
    }

    /**
     * Fetches from a given URL with no type or id filters. load still requires a configured
     * smart-picks URL and a page config, and still takes the page size from them, but ignores the
     * configured URL in favour of this one.
     */
    fun loadData(url: String, hasSportsPicker: Boolean) {
        load { _, _, pageSize ->
            getSmartPicksUseCase.execute(
                input = SmartPicksUseCaseInput(
                    smartPicksUrl = url,
                    smartPicksTypes = null,
                    sportIds = null,
                    leagueIds = null,
                    eventIds = null,
                    pageSize = pageSize,
                    shouldLoadSportsPickerTabs = hasSportsPicker,
                )
            )
        }
        // Records the URL so that a view-more action can reuse the same source.
        uiState.update {
            it.copy(viewMore = ViewMore.ViewMoreUrl(url))
        }
    }
}
