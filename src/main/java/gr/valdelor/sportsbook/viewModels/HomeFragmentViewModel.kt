/*
 * Backs the sportsbook home screen: it loads the pre-event page, the bet of the day, stories and
 * per-component sections (popular leagues, accas, cross-sell games, star players, smart picks, top
 * events, bet copilot) and exposes each one as a flow for the UI. The screen drives it through
 * refreshHomePage, which starts live subscriptions, clocks and the timestamp timer; fetchHomePage
 * and fetchStories, which load content; and unsubscribeAll, which stops the subscriptions and the
 * timer. Click handlers record analytics first and then push navigation or banner clicks into
 * shared flows that the screen collects. Restartable work is kept in homePageJob, betOfDayClockJob
 * and sessionStateMap, so each reload cancels the run it replaces.
 */
package gr.valdelor.sportsbook.viewModels

import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import arch.states.ViewState as UiState
import com.selrinix.casino.model.CasinoGameViewModel
import com.selrinix.contracts.configuration.ConfigurationProvider
import com.selrinix.contracts.configuration.configs.HomeConfig
import com.selrinix.logging.Logger
import com.selrinix.logging.targets.LoggerType
import com.selrinix.scripting.deeplink.DeepLinkJavascript
import com.selrinix.sportsbook.betofday.domain.usecase.BetOfDayRedesignUseCaseWrapper
import com.selrinix.sportsbook.betofday.presentation.analytics.BetOfDayAnalyticsTracker
import com.selrinix.sportsbook.betofday.presentation.analytics.boxTypeOf
import com.selrinix.sportsbook.betofday.presentation.mappers.BetOfDayUiModelMapper
import com.selrinix.sportsbook.betofday.presentation.models.BetOfDayCardUiModel
import com.selrinix.sportsbook.betofday.presentation.models.BetOfDayUiState
import com.selrinix.sportsbook.betofday.presentation.models.CasinoTopBannerUiModel
import com.selrinix.sportsbook.betofday.presentation.models.CasinoTopBannerUiModel.CasinoTopBannerClick.CardType
import com.selrinix.sportsbook.betofday.presentation.models.CasinoTopBannerUiModel.CasinoTopBannerClick.Source
import gr.valdelor.sportsbook.helpers.BetSlip
import com.selrinix.sportsbook.common.data.mapper.triggerpoint.AddToBetslipTriggerPointMapper
import com.selrinix.sportsbook.model.triggerpoint.AddToBetslipTriggerOrigin
import com.selrinix.sportsbook.model.triggerpoint.AddToBetslipTriggerParentOrigin
import com.selrinix.sportsbook.moregames.presentation.MoreGamesDelegate
import com.selrinix.sportsbook.popularleagues.presentation.delegate.PopularEntryPointDelegate as PopularLeaguesDelegate
import com.selrinix.sportsbook.selection.model.SelectionUiModel
import com.selrinix.sportsbook.smartpicks.model.SmartPicksPageType
import com.selrinix.utils.concurrency.DispatcherProvider
import common.helpers.AnalyticsEngine
import common.helpers.LocalConfiguration
import common.helpers.analytics.casinoSlots.CasinoSlotsAnalytics
import common.helpers.assets.AssetsRepo
import common.helpers.coroutines.TimestampTimer
import gr.valdelor.sportsbook.acca.presentation.delegates.AccaDelegate as PopularAccasDelegate
import gr.valdelor.sportsbook.acca.presentation.model.AccaState as PopularAccasUiState
import gr.valdelor.sportsbook.betcopilot.domain.model.BetCopilotPromptArea
import gr.valdelor.sportsbook.betcopilot.models.InsightContext
import gr.valdelor.sportsbook.betcopilot.ui.BetCopilotEntrypointDelegate
import gr.valdelor.sportsbook.homeComponents.mapper.HomeComponentUrlMapper
import gr.valdelor.sportsbook.homeComponents.mapper.HomeComponentsOrderMapper
import gr.valdelor.sportsbook.homeComponents.model.data.HomeComponentsType
import gr.valdelor.sportsbook.homepage.betofday.analytics.CasinoTopBannerAnalytics
import gr.valdelor.sportsbook.homepage.betofday.analytics.CasinoTopBannerAnalyticsTracker
import gr.valdelor.sportsbook.homepage.current.usecase.GetHomeUseCase
import gr.valdelor.sportsbook.homepage.topevents.ui.TopEventsDelegate
import gr.valdelor.sportsbook.homepage.topevents.ui.model.TopEventUiModel
import gr.valdelor.sportsbook.live.danae.GetSportsUseCase
import gr.valdelor.sportsbook.live.danae.usecases.LiveOverviewAnalyticsUseCase
import gr.valdelor.sportsbook.live.delegates.QuickStatsDelegateImpl
import gr.valdelor.sportsbook.smartpicks.ui.SmartPicksDelegate
import gr.valdelor.sportsbook.starPlayers.presentation.StarPlayersUseCase
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import stories.domain.model.StoryGroup
import stories.use_cases.GetStoryGroupThumbnailsUseCase
import stories.use_cases.GetStoryGroupsUseCase

/**
 * Kotlin runs property initialisers and init blocks in declaration order, so properties that read
 * other properties must stay below them: starPlayersUseCase must come before preEventsStateFlow,
 * and topEventsDelegate before topEventsState and isHomePageLoaded.
 */
class HomeFragmentViewModel(
    private val homePreEventHighlightsPageUseCase: androidx.datastore.core.l,
    val getSportsUseCase: GetSportsUseCase,
    val betOfDayUseCase: BetOfDayRedesignUseCaseWrapper,
    private val getStoryGroupsUseCase: GetStoryGroupsUseCase,
    private val getStoryGroupThumbnailsUseCase: GetStoryGroupThumbnailsUseCase,
    val liveOverviewAnalyticsUseCase: LiveOverviewAnalyticsUseCase,
    val popularAccasDelegate: PopularAccasDelegate,
    val dispatcherProvider: DispatcherProvider,
    val localConfiguration: LocalConfiguration,
    val configurationProvider: ConfigurationProvider,
    val analyticsEngine: AnalyticsEngine,
    val deepLinkJavascript: DeepLinkJavascript,
    val quickStatsDelegate: QuickStatsDelegateImpl,
    val betSlip: BetSlip,
    val betOfDayUiModelMapper: BetOfDayUiModelMapper,
    private val betOfDayAnalyticsTracker: BetOfDayAnalyticsTracker,
    private val casinoTopBannerAnalyticsTracker: CasinoTopBannerAnalyticsTracker,
    val assetsRepo: AssetsRepo,
    val timestampTimer: TimestampTimer,
    val getHomeUseCase: GetHomeUseCase,
    val smartPicksDelegate: SmartPicksDelegate,
    val moreGamesDelegate: MoreGamesDelegate,
    val popularLeaguesDelegate: PopularLeaguesDelegate,
    private val homeComponentsOrderMapper: HomeComponentsOrderMapper,
    private val homeComponentUrlMapper: HomeComponentUrlMapper,
    betCopilotEntrypointDelegateFactory: BetCopilotEntrypointDelegate.Factory,
    topEventsDelegateFactory: TopEventsDelegate.Factory,
    starPlayersUseCaseFactory: StarPlayersUseCase.Factory
) : ViewModel() {

    //Flow for emitting click events
    val betOfDayClickEvents = MutableSharedFlow<NavigationEvent>()
    // The same flow instance as betOfDayClickEvents. It carries bet-of-day card navigation and
    // also the star-player event and link navigations emitted by the callbacks below. With no
    // buffer and no replay, an event emitted while nothing collects is dropped.
    val betOfDayClicks = betOfDayClickEvents

    // Bound to the HOME prompt area and to this view model's scope, so its work is cancelled when
    // the view model is cleared.
    private val betCopilotEntrypointDelegate =
        betCopilotEntrypointDelegateFactory.create(BetCopilotPromptArea.HOME, viewModelScope)

    // Created with viewModelScope, so top-event loading started through load() ends when the view
    // model is cleared.
    val topEventsDelegate = topEventsDelegateFactory.create(viewModelScope)

    // Has no replay, so a click emitted before the screen starts collecting is not delivered
    // later.
    private val casinoTopBannerClickEvents = MutableSharedFlow<CasinoTopBannerUiModel.CasinoTopBannerClick>()
    val casinoTopBannerClicks = casinoTopBannerClickEvents

    // The two callbacks launch in viewModelScope because emit suspends and the factory's callbacks
    // are plain functions. The first turns an event id, player id and market sort into
    // NavigateToEvent. The second turns a URL into NavigateToLinkBanner.
    val starPlayersUseCase =
        starPlayersUseCaseFactory.create(
            { eventId: String, playerId: String, marketSort: String ->
                viewModelScope.launch {
                    betOfDayClickEvents.emit(NavigationEvent.NavigateToEvent(eventId, playerId, marketSort))
                }
            },
            { url: String ->
                viewModelScope.launch {
                    betOfDayClickEvents.emit(NavigationEvent.NavigateToLinkBanner(url))
                }
            }
        )

    // Navigation requests sent through betOfDayClickEvents; the screen collecting that flow
    // decides where each one leads.
    sealed class NavigationEvent {
        data class NavigateToEvent(
            val eventId: String,
            val playerId: String,
            val marketSort: String
        ) : NavigationEvent()

        // Built from a bet-of-day card. leagueId is "" when the card has none, and isLive is false
        // when the card has no analytics.
        data class NavigateToBetOfDayEvent(
            val eventId: String,
            val sportId: String,
            val leagueId: String,
            val isLive: Boolean
        ) : NavigationEvent()

        data class NavigateToLinkBanner(val url: String) : NavigationEvent()
    }

    // Pre Event
    val preEventsState = MutableStateFlow<UiState<*>>(UiState.Loading())
    // Eagerly starts collecting as soon as the view model exists and begins at Loading.
    // combinePopularAccaStarPlayers returns the pre-event state unchanged, so popular accas and
    // star players only cause it to be re-emitted.
    val preEventsStateFlow = combine(
        preEventsState,
        popularAccasDelegate.state,
        starPlayersUseCase.state,
        ::combinePopularAccaStarPlayers
    ).stateIn(viewModelScope, SharingStarted.Eagerly, UiState.Loading())

    // Bet of the day
    val betOfDayMutableState = MutableStateFlow(BetOfDayUiState())
    // Exposes the same MutableStateFlow instance as betOfDayMutableState.
    val betOfDayState = betOfDayMutableState


    // Loading page
    val isPageLoadingMutable = MutableStateFlow(false)
    // Same instance as isPageLoadingMutable; while true it keeps isHomePageLoaded false.
    val isPageLoading = isPageLoadingMutable

    //Stories
    private val storiesLoadedState = MutableStateFlow(false)
    // Turns true once fetchStories finishes, whether it succeeds or fails, so the readiness check
    // cannot wait forever on stories.
    val storiesLoaded = storiesLoadedState
    private val storyThumbnailsState = SnapshotStateMap<String, String>()

    val isCasinoTrackingEnabled = true

    // Re-maps the bet-of-day cards whenever the bets or the betslip selections change, so each
    // card shows its current selection state. WhileSubscribed with replayExpirationMillis = 0
    // stops the upstream when the last subscriber leaves and clears any replay cache at once.
    val betsOfDay = combine(betOfDayUseCase.betsOfDay, betSlip.selections()) { betsOfDay, selections ->
        betOfDayUiModelMapper.map(betsOfDay, selections)
    }.shareIn(viewModelScope, SharingStarted.WhileSubscribed(replayExpirationMillis = 0))

    init {
        // Touches the lazily created sports flow so it exists from the start
        getSportsUseCase.sportsData
    }

    val smartPicksState = smartPicksDelegate.state
    val topEventsState = topEventsDelegate.state
    val betCopilotState = betCopilotEntrypointDelegate.state
    val moreGamesState = moreGamesDelegate.state
    val popularLeaguesState = popularLeaguesDelegate.state

    // Read from configuration only on first access. Later configuration changes do not alter the
    // list for the life of this view model, and a null configuration is passed to the mapper as
    // null.
    val homeComponentTypes: List<HomeComponentsType> by lazy {
        homeComponentsOrderMapper.map(localConfiguration.commonConfiguration()?.homeComponents)
    }

    var storyGroups: List<StoryGroup> = emptyList()
    // Seeded from storyGroups, which must be declared above this line. Afterwards it holds the
    // list returned by the thumbnail use case, not storyGroups itself.
    private val storyGroupsState = MutableStateFlow(storyGroups)
    val storyThumbnailsStateFlow = storyGroupsState

    // The top-events value is ignored, so its emissions only trigger a recheck. Example: preEvents
    // Success, pageLoading false, storiesLoaded true gives true; if any preEvents is Loading the
    // result is false.
    val isHomePageLoaded = combine(
        preEventsState,
        topEventsState,
        isPageLoading,
        storiesLoaded
    ) { preEvents, _, pageLoading, storiesAreLoaded ->
        preEvents !is UiState.Loading && !pageLoading && storiesAreLoaded
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), false)

    // Holds the running pre-event fetch so fetchHomePage can cancel it before starting a new one.
    var homePageJob: Job? = null
    // Kept so each refreshHomePage cancels the earlier bet-of-day clock subscription instead of
    // stacking a second one.
    private var betOfDayClockJob: Job? = null

    // One job per home component type. Each reload cancels the stored job for a type before it
    // starts another, so an older response cannot overwrite a newer one.
    val sessionStateMap = LinkedHashMap<HomeComponentsType, Job>()

    init {
        // The timer runs its ticks in this view model's scope unless it is already running
        val scope = viewModelScope
        // The scope is only replaced while the timer is stopped; if it is already running it keeps
        // its current scope and the change is only logged.
        if (timestampTimer.isRunning) {
            Logger.log("TimestampTimer", "Cannot change scope while timer is running", LoggerType.CONSOLE)
        } else {
            timestampTimer.scope = scope
            Logger.log("TimestampTimer", "Set coroutine scope", LoggerType.CONSOLE)
        }
    }

    // Stable function references for the UI, so lambdas are not rebuilt on each recomposition.
    val onTopEventClick: (TopEventUiModel) -> Unit = { event -> handleTopEvent(event) }

    val onQuickStatsClose: () -> Unit = { stopQuickStats() }

    val onTopEventsOnboardingViewed: () -> Unit = { markTopEventsOnboardingViewed() }

    // Returns preEvents as it is; popularAccas and starPlayers are taken only so that their
    // changes re-emit the combined value.
    private fun combinePopularAccaStarPlayers(
        preEvents: UiState<*>,
        popularAccas: PopularAccasUiState,
        starPlayers: StarPlayersUseCase.State
    ): UiState<*> = preEvents

    // The story groups come first because the thumbnails are requested for exactly those groups.
    // storyGroups is only updated after both calls succeed, so a failure leaves the earlier groups
    // and thumbnails in place.
    fun fetchStories() {
        viewModelScope.launch {
            try {
                val groups = getStoryGroupsUseCase.getStoryGroups(1)
                val thumbnails = getStoryGroupThumbnailsUseCase.getThumbnails(groups)
                storyGroups = groups
                storyGroupsState.value = thumbnails
            } catch (e: Exception) {
                // Rethrowing cancellation lets the coroutine end properly when the scope is
                // cancelled; the finally block still marks stories as loaded.
                if (e is CancellationException) throw e
                Logger.log("Stories", "Failed to fetch stories: ${e.message}", LoggerType.CONSOLE)
            } finally {
                storiesLoadedState.value = true
            }
        }
    }

    // Each subscription runs in its own coroutine so a suspending or slow one does not hold up the
    // others. The bet-of-day subscription runs on the IO dispatcher.
    fun refreshHomePage() {
        viewModelScope.launch {
            getSportsUseCase.subscribe("homeFragment")
        }
        viewModelScope.launch(dispatcherProvider.ioDispatcher) {
            betOfDayUseCase.useCase.subscribe()
        }
        // Top events load only when the remote flag is on and the component appears in the
        // configured home layout.
        if (configurationProvider.get(HomeConfig.TopEventsEnabled) && homeComponentTypes.contains(HomeComponentsType.TOP_EVENTS)) {
            topEventsDelegate.load()
        }
        val pageType = SmartPicksPageType.Home
        // The chain compares with true, so a missing configuration at any level counts as
        // disabled.
        if (localConfiguration.commonConfiguration()?.smartPicksConfig?.smartPicksV2?.page(pageType)?.enabled == true && homeComponentTypes.contains(
                HomeComponentsType.SMART_PICKS
            )
        ) {
            // init must run before load, and it runs synchronously here, while load runs in a
            // coroutine.
            smartPicksDelegate.init(pageType, viewModelScope, false)
            viewModelScope.launch {
                smartPicksDelegate.load()
            }
        }
        viewModelScope.launch {
            getSportsUseCase.subscribeFakeClock()
        }
        betOfDayClockJob?.cancel()
        betOfDayClockJob = viewModelScope.launch {
            betOfDayUseCase.useCase.subscribeClock()
        }
        // Started last, after the subscriptions are launched; its ticks run in the scope set in
        // the init block when the timer was not already running.
        timestampTimer.start()

    }

    // Tracks the click before emitting navigation. Missing analytics fall back to position 0 and
    // false for parlay and live.
    fun onBetOfDayCardClick(card: BetOfDayCardUiModel.Event) {
        val betOfDay = card.data
        val analytics = betOfDay.analytics
        betOfDayAnalyticsTracker.trackCardClick(
            betOfDay.eventId,
            analytics?.position ?: 0,
            analytics?.title,
            analytics?.odds,
            analytics?.code,
            analytics?.isParlay ?: false,
            analytics?.isLive ?: false,
            betOfDay.sportId,
            analytics?.liveScore,
            boxTypeOf(betOfDay)
        )
        // Launched because emit suspends until the current collectors have received the event.
        viewModelScope.launch {
            // Emit the click event
            betOfDayClickEvents.emit(
                NavigationEvent.NavigateToBetOfDayEvent(
                    betOfDay.eventId,
                    betOfDay.sportId,
                    betOfDay.leagueId ?: "",
                    analytics?.isLive ?: false
                )
            )
        }
    }

    // Reports each top-banner view once per banner id and position pair; event and placeholder
    // cards are ignored.
    fun onCasinoCardViewed(card: BetOfDayCardUiModel, casinoPosition: Int) {
        if (!isCasinoTrackingEnabled) return

        when (card) {
            is BetOfDayCardUiModel.Casino.TopBanner -> {
                val model = card.banner

                val dto = CasinoTopBannerUiModel.AnalyticsDataMapper.toAnalyticsData(model)
                val cardType = dto.cardType
                val visibilityKey = "${model.id}_$casinoPosition"
                // add returns false for a key that is already in the set, so a card scrolled back
                // into view is not reported again. Example: id "abc" at position 0 gives key
                // "abc_0"; the same banner at position 2 is a new key, "abc_2".
                if (casinoTopBannerAnalyticsTracker.viewedCards.add(visibilityKey)) {

                    // Turns the zero-based index into a one-based analytics position: index 0 is
                    // reported as 1.
                    val position = casinoPosition + 1
                    // Example: GAME_TILE_MULTI with numberOfGames 3 becomes "3 promoting games";
                    // both tournament types share "Tournaments".
                    val tileName = when (cardType) {
                        CardType.GAME_TILE_SINGLE -> "1 promoting games"
                        CardType.GAME_TILE_MULTI -> "${dto.numberOfGames} promoting games"
                        CardType.TOURNAMENT_CARD, CardType.TOURNAMENT_CTA -> "Tournaments"
                        CardType.JACKPOT_CARD, CardType.JACKPOT_CTA -> "Jackpots"
                    }
                    // Jackpot cards send no offer name and are described by jackpotPoolName
                    // instead.
                    val offerName = when (cardType) {
                        CardType.JACKPOT_CARD,
                        CardType.JACKPOT_CTA -> null

                        else -> dto.offerName
                    }
                    casinoTopBannerAnalyticsTracker.analyticsEngine.track(
                        CasinoTopBannerAnalytics.buildEvent(
                            eventAction = "Casino Card View",
                            position = position,
                            bannerType = tileName,
                            offerName = offerName,
                            jackpotPoolName = dto.containerName
                        )
                    )

                }
            }

            is BetOfDayCardUiModel.Event, is BetOfDayCardUiModel.Placeholder -> return
        }
    }

    fun onBetOfDayBetClick(
        card: BetOfDayCardUiModel.Event,
        selection: SelectionUiModel
    ) {
        // Suspended selections and those with no usable odds (empty or "-") are ignored, so
        // nothing is added to the betslip or tracked.
        if (selection.isSuspended || selection.odds
                .isEmpty() || selection.odds == "-"
        )
            return

        val betOfDay = card.data
        val analytics = betOfDay.analytics
        // Tags the betslip add as coming from bet of the day on the home page.
        val triggerPoint = AddToBetslipTriggerPointMapper.map(
            AddToBetslipTriggerOrigin.BetOfDay,
            AddToBetslipTriggerParentOrigin.HomePage
        )
        // The tracking call is passed as a callback to toggleSelection, which decides when it
        // runs.
        betSlip.toggleSelection(selection, triggerPoint = triggerPoint) {
            betOfDayAnalyticsTracker.trackSelectionClick(selection, analytics, betOfDay)
        }
    }

    // All work runs in one coroutine in a fixed order: the card click event, then an optional game
    // click event, then emitting the click for the screen, so analytics are recorded before the
    // screen reacts.
    fun onCasinoTopBannerClick(click: CasinoTopBannerUiModel.CasinoTopBannerClick) {
        viewModelScope.launch {
            val tracker = casinoTopBannerAnalyticsTracker
            val source = click.source
            // One-based like the view event: cardPosition 0 is reported as offer position 1. A
            // missing offer name is sent as "".
            val offerPosition = click.cardPosition + 1
            val data = click.analyticsData
            val offerName = data.offerName ?: ""

            val event = when (data.cardType) {
                CardType.GAME_TILE_SINGLE -> CasinoTopBannerAnalytics.buildEvent(
                    eventAction = "Casino Card Click",
                    position = offerPosition,
                    bannerType = "1 promoting games",
                    offerName = offerName,
                    gameEntryButton = CasinoTopBannerAnalyticsTracker.gameEntryButton(source)
                )

                // On multi-game tiles a card or CTA tap is reported as the category; a game tile
                // tap as the promoted game count.
                CardType.GAME_TILE_MULTI -> when (source) {
                    Source.Card, Source.CtaButton -> CasinoTopBannerAnalytics.buildEvent(
                        eventAction = "Casino Card Click",
                        position = offerPosition,
                        bannerType = "Category",
                        offerName = offerName,
                        casinoCategory = data.casinoCategory
                    )

                    Source.GameTile -> CasinoTopBannerAnalytics.buildEvent(
                        eventAction = "Casino Card Click",
                        position = offerPosition,
                        bannerType = "${data.numberOfGames} promoting games",
                        offerName = offerName
                    )
                }

                CardType.TOURNAMENT_CARD -> CasinoTopBannerAnalytics.buildEvent(
                    eventAction = "Casino Card Click",
                    position = offerPosition,
                    bannerType = "Tournaments Page",
                    offerName = offerName,
                    gameEntryButton = CasinoTopBannerAnalyticsTracker.gameEntryButton(source)
                )

                CardType.TOURNAMENT_CTA -> when (source) {
                    Source.Card, Source.CtaButton -> CasinoTopBannerAnalytics.buildEvent(
                        eventAction = "Casino Card Click",
                        position = offerPosition,
                        bannerType = "Tournaments Page",
                        offerName = offerName
                    )

                    Source.GameTile -> CasinoTopBannerAnalytics.buildEvent(
                        eventAction = "Casino Card Click",
                        position = offerPosition,
                        bannerType = "Tournaments",
                        offerName = offerName
                    )
                }

                // Jackpot events send the pool name instead of an offer name.
                CardType.JACKPOT_CARD -> CasinoTopBannerAnalytics.buildEvent(
                    eventAction = "Casino Card Click",
                    position = offerPosition,
                    bannerType = "Jackpots Page",
                    gameEntryButton = CasinoTopBannerAnalyticsTracker.gameEntryButton(source),
                    jackpotPoolName = data.containerName
                )

                CardType.JACKPOT_CTA -> when (source) {
                    Source.Card, Source.CtaButton -> CasinoTopBannerAnalytics.buildEvent(
                        eventAction = "Casino Card Click",
                        position = offerPosition,
                        bannerType = "Jackpots Page",
                        jackpotPoolName = data.containerName
                    )

                    Source.GameTile -> CasinoTopBannerAnalytics.buildEvent(
                        eventAction = "Casino Card Click",
                        position = offerPosition,
                        bannerType = "Jackpots",
                        jackpotPoolName = data.containerName
                    )
                }
            }
            tracker.analyticsEngine.track(event)

            val action = click.action
            // A second, game-level event is sent only when the click launches a game and the
            // casino configuration turns game click tracking on.
            if (action is CasinoTopBannerUiModel.Action.LaunchGame && tracker.casinoConfiguration.isGameClickTrackingEnabled) {
                val game = action.game
                // Unlike the card event, this label depends only on the card type, not on which
                // part of the card was tapped.
                val bannerType = when (data.cardType) {
                    CardType.GAME_TILE_SINGLE -> "1 promoting games"
                    CardType.GAME_TILE_MULTI -> "${data.numberOfGames} promoting games"
                    CardType.TOURNAMENT_CARD -> "Tournaments Page"
                    CardType.TOURNAMENT_CTA -> "Tournaments"
                    CardType.JACKPOT_CARD -> "Jackpots Page"
                    CardType.JACKPOT_CTA -> "Jackpots"
                }
                val casinoGame = CasinoGameViewModel(
                    _gameProvider = game.provider,
                    gameId = game.id,
                    name = game.name,
                    _imageUrl = game.imageUrl,
                    _gameCode = game.gameCode,
                    position = action.position
                )
                // One-based game position; a missing position becomes -1 + 1 = 0, and position 2
                // becomes 3.
                val casinoGamePosition = (casinoGame.position ?: -1) + 1

                val gameEvent = CasinoSlotsAnalytics.gameClickEvent(
                    casinoGame = casinoGame,
                    lobbySource = "betOfDay",
                    searchOriginPage = "betOfDay",
                    containerName = null,
                    sectionName = null
                )
                // Extra parameters join the game event to the banner that held the game.
                gameEvent.parameters.putString("offerPosition", offerPosition.toString())
                gameEvent.parameters.putInt("casinoGamePosition", casinoGamePosition)
                gameEvent.parameters.putString("bannerType", bannerType)
                gameEvent.parameters.putString("offerName", offerName)
                tracker.analyticsEngine.track(gameEvent)
            }
            // Emitted after tracking so the screen handles the click only once both events are
            // recorded.
            casinoTopBannerClickEvents.emit(click)
        }
    }

    fun markTopEventsOnboardingViewed() {
        val delegate = topEventsDelegate
        // Stored first so the onboarding stays hidden on later visits, then the current state
        // hides it at once.
        delegate.onboardingRepository.dataSource.preferences.storage.put(true, "top_events_onboarding_viewed")
        // update applies the change atomically, so a concurrent state change is not lost.
        delegate.mutableState.update { state ->
            state.copy(onboarding = state.onboarding.copy(isVisible = false))
        }
    }

    fun stopQuickStats() {
        quickStatsDelegate.stop()
    }

    fun handleTopEvent(event: TopEventUiModel) {
        quickStatsDelegate.handleTopEvent(event)
    }

    // Mirrors refreshHomePage. useDelay is passed on to the sports unsubscription; the bet-of-day
    // unsubscribe runs in a coroutine because it suspends.
    fun unsubscribeAll(useDelay: Boolean) {
        getSportsUseCase.unsubscribe("homeFragment", useDelay)
        viewModelScope.launch {
            betOfDayUseCase.useCase.unsubscribe()
        }
        val timer = timestampTimer
        // Returns early when the timer is already stopped, so calling this twice is harmless for
        // the timer.
        if (!timer.isRunning) {
            Logger.log("TimestampTimer", "Timer is not running", LoggerType.CONSOLE)
            return
        }
        // Stops the timer by clearing its running flag and cancelling and dropping its job; the
        // elapsed seconds are only logged, not reset.
        timer.isRunning = false
        timer.job?.cancel()
        timer.job = null
        Logger.log("TimestampTimer", "Timer stopped at ${timer.elapsedSeconds.value}s", LoggerType.CONSOLE)
    }

    fun fetchHomePage(tag: String) {
        // Sets Loading before the request so isHomePageLoaded turns false at once; cancelling the
        // earlier job keeps a late stale result from overwriting the new one.
        preEventsState.value = UiState.Loading()
        homePageJob?.cancel()
        homePageJob = viewModelScope.launch {
            preEventsState.value = getHomeUseCase.execute(tag, true)
        }

        // Any earlier popular-leagues job is cancelled even when no URL is configured now; a new
        // load starts only when the mapper returns a URL.
        HomeComponentsType.POPULAR_LEAGUES.also { type ->
            sessionStateMap[type]?.cancel()
            homeComponentUrlMapper.getUrl(localConfiguration.commonConfiguration()?.homeComponents, type)
                ?.let { url ->
                    sessionStateMap[type] = viewModelScope.launch {
                        popularLeaguesDelegate.load(url)
                    }
                }
        }

        HomeComponentsType.POPULAR_ACCAS.also { type ->
            sessionStateMap[type]?.cancel()

            // Popular accas need no URL and load only when the component is part of the configured
            // layout, on the default dispatcher.
            if (homeComponentTypes.contains(type))
                sessionStateMap[type] = viewModelScope.launch(dispatcherProvider.defaultDispatcher) {
                    popularAccasDelegate.load()
                }
        }

        // Cross-sell products follow the same rule as popular leagues: cancel any earlier job,
        // then load only when a URL is configured.
        HomeComponentsType.CROSS_SELL_PRODUCTS.also { type ->
            sessionStateMap[type]?.cancel()
            homeComponentUrlMapper.getUrl(localConfiguration.commonConfiguration()?.homeComponents, type)
                ?.let { url ->
                    sessionStateMap[type] = viewModelScope.launch(dispatcherProvider.defaultDispatcher) {
                        moreGamesDelegate.load(url)
                    }
                }
        }

        //Star Players
        if (homeComponentTypes.contains(HomeComponentsType.STAR_PLAYERS)) {
            // The star-players URL comes from the configured component with the matching id; no
            // fetch starts if no such component is found.
            localConfiguration.commonConfiguration().homeComponents?.find { it.id == HomeComponentsType.STAR_PLAYERS.id }
                ?.let {
                    val starPlayersAPIUrl = it.url
                    HomeComponentsType.STAR_PLAYERS.also { type ->
                        sessionStateMap[type]?.cancel()
                        //launching session
                        sessionStateMap[type] = viewModelScope.launch(dispatcherProvider.defaultDispatcher) {
                            starPlayersUseCase.fetch(starPlayersAPIUrl)
                        }
                    }
                }
        }

        // Bet copilot insights load with a default InsightContext and are not tracked in
        // sessionStateMap, so a second fetch does not cancel the first.
        if (homeComponentTypes.contains(HomeComponentsType.BET_COPILOT)) {
            betCopilotEntrypointDelegate.loadInsights(InsightContext())
        }


    }
}
