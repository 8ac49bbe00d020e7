/*
 * Builds the My Bets screen state for the open, settled and saved tabs, and turns user actions
 * into state changes, repository calls, analytics events and one-off side effects. The init block
 * wires repository flows and private MutableStateFlows into one combined flow per tab.
 * tabContentFlow switches between those flows as activeTab changes, and loggedOutState stands in
 * for users who are not logged in. Nothing reaches the screen until init() collects one of these
 * flows into the CoreViewModel state. handleEvent mostly mutates the private flows (tab, filters,
 * pitch, stream, loading ids, onboarding, booking code), so the combined flows re-emit and rebuild
 * the Loaded state.
 */
package gr.valdelor.sportsbook.myBets.viewmodel

import androidx.lifecycle.viewModelScope
import arch.combine
import com.betano.sportsbook.R
import com.selrinix.analytics.model.AnalyticsEvent
import com.selrinix.mvi.CoreViewModel
import com.selrinix.network.helpers.serviceurl.ServiceUrlBuilder
import com.selrinix.sportsbook.betting_common.model.LiveScore
import com.selrinix.sportsbook.betting_common.presentation.analytics.BookingCodeAnalyticsAction
import com.selrinix.utils.BetsHelperLifeCycleCodeEnums
import com.selrinix.utils.concurrency.DispatcherProvider
import com.selrinix.utils.primitives.PrimitiveUtils
import common.helpers.AnalyticsEngine
import common.helpers.CrashLogHelper
import common.helpers.FullStoryHelper
import common.helpers.LocalConfiguration
import common.helpers.ReplaysHelper
import common.helpers.SbCasinoUserHelper
import common.helpers.StatsUrlBuilder
import common.helpers.analytics.betslip.BettingActivityEvent
import common.helpers.analytics.myBets.myBetsEvent
import common.helpers.serializers.GsonSerializer
import common.performance.PerformanceManager
import gr.valdelor.sportsbook.enums.AnalyticsPageType
import gr.valdelor.sportsbook.enums.BetTabType
import gr.valdelor.sportsbook.helpers.BetSlip
import gr.valdelor.sportsbook.helpers.EventFragmentIntent
import gr.valdelor.sportsbook.helpers.PushNotificationManager
import gr.valdelor.sportsbook.helpers.SportsbookSettingsHelper
import gr.valdelor.sportsbook.live.event.pitches.PitchResponse
import gr.valdelor.sportsbook.models.BettingTutorials
import gr.valdelor.sportsbook.models.events.EventDto
import gr.valdelor.sportsbook.myBets.exceptions.NullOpenBetsException
import gr.valdelor.sportsbook.myBets.models.BetCounters
import gr.valdelor.sportsbook.myBets.models.BetUiModel
import gr.valdelor.sportsbook.myBets.models.BetsOnboarding
import gr.valdelor.sportsbook.myBets.models.CashoutType
import gr.valdelor.sportsbook.myBets.models.OpenBetFilter
import gr.valdelor.sportsbook.myBets.models.SettledBetFilter
import gr.valdelor.sportsbook.myBets.models.state.BetState
import gr.valdelor.sportsbook.myBets.models.state.BetsState
import gr.valdelor.sportsbook.myBets.models.state.PitchState
import gr.valdelor.sportsbook.myBets.models.state.StreamEventData
import gr.valdelor.sportsbook.myBets.models.state.StreamState
import gr.valdelor.sportsbook.myBets.repository.BetCountersRepository
import gr.valdelor.sportsbook.myBets.repository.BetsExpandCollapseRepository
import gr.valdelor.sportsbook.myBets.repository.BetsOnboardingRepository
import gr.valdelor.sportsbook.myBets.repository.BetsPitchRepository
import gr.valdelor.sportsbook.myBets.repository.BetsPushNotificationsRepository
import gr.valdelor.sportsbook.myBets.repository.BetsStreamRepository
import gr.valdelor.sportsbook.myBets.repository.FavouritesRepository
import gr.valdelor.sportsbook.myBets.ui.OpenBetCardConfiguration
import gr.valdelor.sportsbook.myBets.ui.SavedBetCardConfiguration
import gr.valdelor.sportsbook.myBets.ui.SettledBetCardConfiguration
import gr.valdelor.sportsbook.myBets.usecase.BetsUseCase
import gr.valdelor.sportsbook.myBets.usecase.LiveScoresSubscriptionUseCase
import gr.valdelor.sportsbook.myBets.usecase.SavedBetsUseCase
import gr.valdelor.sportsbook.viewModels.ContentLoadState
import gr.valdelor.sportsbook.viewModels.LoadBookCodeUiModel
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The opt-in is needed for flatMapLatest and mapLatest, which the init block uses. The
 * CoreViewModel base takes action, state and side-effect types. State starts as
 * MyBetsState.Loading and becomes Loaded only once init() collects a screen flow. setEffect emits
 * one-off MyBetsSideEffect values, updateState replaces the state, and getState reads it back.
 * Several combine lambdas read it to keep the bets already on screen.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class BetsViewModelV2(
    private val fullStoryHelper: FullStoryHelper,
    private val betsUseCase: BetsUseCase,
    private val pushNotificationHelper: PushNotificationManager,
    private val localConfiguration: LocalConfiguration,
    private val betLiveScoresRepository: LiveScoresSubscriptionUseCase,
    private val favoriteBetsRepository: FavouritesRepository,
    private val betsPushNotificationsRepository: BetsPushNotificationsRepository,
    private val collapsedBetsRepository: BetsExpandCollapseRepository,
    private val betsPitchRepository: BetsPitchRepository,
    private val betsStreamRepository: BetsStreamRepository,
    private val betsOnboardingRepository: BetsOnboardingRepository,
    private val betslip: BetSlip,
    private val dispatcherProvider: DispatcherProvider,
    private val serializerHelper: GsonSerializer,
    val analyticsEngine: AnalyticsEngine,
    private val appConstants : SportsbookSettingsHelper,
    private val replaysHelper: ReplaysHelper,
    private val betCashoutConfirmationStateHolder: BetCashoutConfirmationStateHolderImpl,
    private val performanceManager: PerformanceManager,
    private val savedBetsUseCase: SavedBetsUseCase,
    private val sbCasinoUserHelper: SbCasinoUserHelper,
    private val betCountersRepository: BetCountersRepository,
    private val serviceUrlHelper:ServiceUrlBuilder,
) : CoreViewModel<BetsAction, MyBetsState, MyBetsSideEffect>(
    MyBetsState.Loading
) {

    /**
     * Holds the collector started by init(), so that a later call can cancel it and only one flow
     * pushes state at a time.
     */
    private var initJob: Job? = null

    /**
     * Card configurations are built once per ViewModel from the local configuration. The
     * positional true flags switch on card features whose meaning is defined by the configuration
     * classes.
     */
    private val openBetCardConfiguration =
        OpenBetCardConfiguration.fromLocalConfiguration(localConfiguration, true, true, true, true, true, true)
    private val settledBetCardConfiguration =
        SettledBetCardConfiguration.create(localConfiguration, true, true, true, true)
    /**
     * Saved bet cards turn off cashout, odds, bet name, stake, copy-and-go, the builder tag and
     * stale tag at this level, and keep bet file retrieval and the delete button. The builder name
     * comes from the configuration and is null when that configuration is absent.
     */
    private val savedBetCardConfiguration =
        SavedBetCardConfiguration(
            hasCashout = false,
            isCashoutPending = false,
            canRetrieveBetFiles = true,
            useBetBuilderName = localConfiguration.getConfiguration()?.betBuilderConfiguration?.name,
            canShowOdds = false,
            hasBetName = false,
            hasStake = false,
            canShowCopyAndGoButton = false,
            canShowBetBuilderTag = false,
            canShowDeleteButton = true,
            isDeleteInProgress = false,
            isRenlaFenBetTagConfigurationEnabled = false,
            showStaleTag = false,
        )

    /**
     * Filter chips offered on each tab are computed once at construction. Kotlin runs property
     * initializers and init blocks in source order, so these lists already exist when the combine
     * lambdas and the empty-state builders read them.
     */
    private var openBetFilters: ArrayList<OpenBetFilter> =
        filterOpenBetFilters(OpenBetFilter.entries)
    private var settledBetFilters: ArrayList<SettledBetFilter> =
        filterSettledBetFilters(SettledBetFilter.entries)

    /**
     * The tab currently shown. tabContentFlow and loggedOutState switch on it, and availableTabs
     * forces it back to OPEN when the saved tab disappears.
     */
    private val activeTab = MutableStateFlow(BetTabType.OPEN)
    /**
     * Open filters are multi-select: a bet must pass every selected filter, and an empty set lets
     * every bet through. Settled filters are kept to at most one element by the FilterSelected
     * handler.
     */
    private val selectedOpenBetFilters = MutableStateFlow<Set<OpenBetFilter>>(emptySet())
    private val selectedSettledBetFilters = MutableStateFlow<Set<SettledBetFilter>>(emptySet())

    /**
     * Id of the bet being loaded into the betslip by a rebet. Open and settled cards show it as
     * loading, and either betslip callback clears it.
     */
    private val loadingRebetId = MutableStateFlow<String?>(null)
    /**
     * Id of a saved bet being added to the betslip. It is cleared on success, on error, or when no
     * saved betslip with that id is found.
     */
    private val pendingBetId = MutableStateFlow<String?>(null)

    /**
     * Id of the saved bet whose delete call is in flight. It is reset to null as soon as the call
     * returns, whatever the result.
     */
    private val deletingSavedBetId = MutableStateFlow<String?>(null)

    /**
     * Only one pitch can be open at a time. Its id and eventId identify which bet card and which
     * event own it, and TogglePitch compares both.
     */
    private val activePitchState = MutableStateFlow<PitchState>(PitchState.PitchClosed)
    /**
     * null means no stream has been opened in this ViewModel, which differs from StreamClosed.
     * Only an explicit StreamClosed value makes streamFlow reset the replays helper and send
     * StreamRelease.
     */
    private val activeStreamState = MutableStateFlow<StreamState?>(null)

    /**
     * Assigned in the init block, starting at true. It goes false only through DismissOnboarding,
     * which hides onboarding on every tab for the rest of this ViewModel's life.
     */
    private val onboardingVisible: MutableStateFlow<Boolean>
    /**
     * Null when the share booking code configuration is missing or disabled. Every update goes
     * through it?.copy, so while it is null all booking code actions leave it null.
     */
    val shareBookingCodeState: MutableStateFlow<LoadBookCodeUiModel?>

    /**
     * These are cold combinations built in init. None of them does any work until it is collected,
     * normally through init().
     */
    val tabContentFlow: Flow<MyBetsState>
    /**
     * Holds the filtered, de-duplicated and favourites-first open bets together with their
     * empty-list message and refresh flag. Only openBetsState consumes it.
     */
    private val filteredOpenBetsState: Flow<FilteredOpenBetsState>
    val openBetsState: Flow<MyBetsState>
    val settledBetsScreenState: Flow<MyBetsState>
    val savedBetsScreenState: Flow<MyBetsState>
    val loggedOutState: Flow<MyBetsState>

    init {
        // Maps the active stream to the value shown on the card. For StreamClosed, the replays
        // helper is reset and StreamRelease is emitted each time flatMapLatest receives that
        // value. A StateFlow drops equal consecutive values, so closing an already closed stream
        // does not repeat the release. An open stream is combined with the helper's replays and
        // replay state, so every replay update re-emits a copy of the same StreamOpen.
        val streamFlow = activeStreamState.flatMapLatest<StreamState?, StreamState> { streamState ->
            when (streamState) {
                StreamState.StreamClosed -> {
                    replaysHelper.reset()
                    setEffect { MyBetsSideEffect.StreamRelease }
                    flowOf(StreamState.StreamClosed)
                }

                is StreamState.StreamOpen -> combine(
                    replaysHelper.replays,
                    replaysHelper.replayState
                ) { replays, replayState ->
                    streamState.copy(replays = replays, replayState = replayState)
                }

                // The initial null maps to StreamClosed without resetting the helper or sending
                // StreamRelease, so no player release is requested before any stream exists.
                null -> flowOf(StreamState.StreamClosed)
            }
        }

        onboardingVisible = MutableStateFlow(true)
        // Booking code UI starts in LoadBookCodeUiModel's default state only when the
        // configuration exists and is enabled; otherwise the whole feature stays null.
        shareBookingCodeState = MutableStateFlow(
            localConfiguration.getConfiguration().shareBookingCodeConfig.let {
                if (it != null && it.enabled) {
                    LoadBookCodeUiModel()
                } else {
                    null
                }
            }
        )

        // The saved tab is only offered when saving betslips is enabled and there is at least one saved bet
        val availableTabs = savedBetsUseCase.numberOfSavedBets.mapLatest { savedBetsCount ->
            val saveBetslipConfig = localConfiguration.getConfiguration()?.saveBetslipConfig
            // For example, with saving enabled and 2 saved bets every tab is offered, while a
            // count of 0 drops SAVED. stateIn shares the result while someone subscribes and
            // starts from DEFAULT_TABS until the first count arrives.
            if (saveBetslipConfig != null && saveBetslipConfig.enabled && savedBetsCount > 0) {
                BetTabType.entries
            } else {
                // When SAVED is selected but no longer offered, for example after the last saved
                // bet is deleted, the tab falls back to OPEN, so tabContentFlow does not stay on a
                // hidden tab.
                if (activeTab.value == BetTabType.SAVED) {
                    activeTab.value = BetTabType.OPEN
                }
                BetTabType.entries.filter { it != BetTabType.SAVED }
            }
        }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), BetTabType.DEFAULT_TABS)

        // The lambda refers to openBetsState, settledBetsScreenState and savedBetsScreenState,
        // which are assigned further down in this init block. This works because flatMapLatest
        // runs the lambda only on collection, after construction has finished. Switching tabs
        // cancels collection of the previous tab's flow.
        tabContentFlow = activeTab.flatMapLatest { tab ->
            when (tab) {
                BetTabType.OPEN -> openBetsState
                BetTabType.SETTLED -> settledBetsScreenState
                BetTabType.SAVED -> savedBetsScreenState
            }
        }

        // Bundles five action-related flows into one value, so openBetsState can take them as a
        // single input. A change in any of them rebuilds the open state.
        val openBetsActionsState = combine(
            loadingRebetId,
            shareBookingCodeState,
            betsPushNotificationsRepository.enabledBetIds,
            collapsedBetsRepository.collapsedBetIdsFlow,
            onboardingVisible,
        ) { rebetId, loadBookCode, activeSubscriptions, collapsedBets, showOnboarding ->
            OpenBetsActionsState(rebetId, loadBookCode, activeSubscriptions, collapsedBets, showOnboarding)
        }

        // Pitch and stream availability per event, plus the active pitch and stream. Including
        // streamFlow means replay progress changes also rebuild the open state.
        val streamPitchStateFlow = combine(
            betsPitchRepository.eventIdsWithPitches,
            betsStreamRepository.availableStreams,
            activePitchState,
            streamFlow,
        ) { eventsWithPitches, eventsWithStreams, pitchState, streamState ->
            StreamPitchState(eventsWithPitches, eventsWithStreams, pitchState, streamState)
        }

        // Filtering runs on the default dispatcher through flowOn. It re-runs whenever the open
        // bets, the selected filters or the favourite ids change.
        filteredOpenBetsState = combine(
            betsUseCase.openBets,
            selectedOpenBetFilters,
            favoriteBetsRepository.favouriteIdsFlow,
        ) { betState, activeFilters, favoriteBetIds ->
            when (betState) {
                is BetState.Error -> {
                    val exception = betState.exception
                    // A NullOpenBetsException carries the retry count that reportNullOpenBets uses
                    // to decide whether to show the error effect.
                    if (exception is NullOpenBetsException) {
                        reportNullOpenBets(exception.retryCount)
                    }
                    FilteredOpenBetsState(betState, activeFilters, favoriteBetIds, R.string.bets__no_open_bets, false)
                }

                is BetState.Loading -> {
                    // While loading, refreshing is shown only when the store already holds a bet
                    // list. A null list is reported as a null-bets case and is not treated as a
                    // refresh.
                    val isRefreshing = if (betsUseCase.betsHelper.getOpenBetsStore().state.value.bets == null) {
                        reportNullOpenBets(betsUseCase.betsHelper.getNullBetsRetryCount())
                        false
                    } else {
                        true
                    }
                    FilteredOpenBetsState(betState, activeFilters, favoriteBetIds, R.string.bets__no_open_bets, isRefreshing)
                }

                is BetState.Success -> {
                    // The flag is set inside onEach while toList consumes the sequence. It
                    // therefore reflects only bets that passed the filters and the de-duplication.
                    var hasActiveStream = false
                    // Example: with filters {LIVE} and favourites {"b2"}, bets b1 (live), b2
                    // (live), b2 (live), b3 (not live) become [b2, b1]. b3 fails the filter, the
                    // second b2 is dropped by distinctBy, and the stable boolean sort moves
                    // favourites first while keeping their order.
                    val bets = betState.bets.asSequence()
                        .filter { bet -> activeFilters.all { it.filter(bet) } }
                        .distinctBy { it.betId }
                        .onEach { bet ->
                            if (isBetStreamActive(bet)) {
                                hasActiveStream = true
                            }
                        }
                        .toList()
                        .sortedByDescending { it.betId in favoriteBetIds }
                    // The bet owning the open stream is no longer listed
                    if (!hasActiveStream) {
                        // The flag is also false when no stream is open. closeStreamIfNeeded
                        // changes only an open stream, so that case leaves the state untouched and
                        // streamFlow does not re-emit.
                        closeStreamIfNeeded()
                    }
                    val isLive = activeFilters.contains(OpenBetFilter.LIVE)
                    val isCashout = activeFilters.contains(OpenBetFilter.CASHOUT)
                    val isOutright = activeFilters.contains(OpenBetFilter.OUTRIGHT)
                    // && binds tighter than ||. LIVE with CASHOUT, or OUTRIGHT with anything,
                    // gives the generic filters message. CASHOUT alone gives the cashout message,
                    // and LIVE alone or no filters gives the default message.
                    val emptyListMessage = if (isLive && isCashout || isOutright) {
                        R.string.bets___no_open_bets_filters
                    } else if (isCashout) {
                        R.string.cashout___no_bet_available
                    } else {
                        R.string.bets__no_open_bets
                    }
                    FilteredOpenBetsState(
                        BetState.Success(bets, betState.lastUpdated),
                        activeFilters,
                        favoriteBetIds,
                        emptyListMessage,
                        false
                    )
                }
            }
        }.flowOn(dispatcherProvider.defaultDispatcher)

        // Live scores keyed by event and bet counters keyed by selection. Either one changing
        // rebuilds the open state without re-filtering the bets.
        val liveDataUpdatesFlow = combine(
            betLiveScoresRepository.scoresFlow,
            betCountersRepository.counters,
        ) { liveScoresMap, betCountersPerSelection ->
            LiveDataUpdates(liveScoresMap, betCountersPerSelection)
        }

        // Final open-tab state, rebuilt when any of the six inputs emits. Cashout confirmation
        // state and the offered tabs are passed through unchanged.
        openBetsState = combine(
            filteredOpenBetsState,
            liveDataUpdatesFlow,
            openBetsActionsState,
            streamPitchStateFlow,
            betCashoutConfirmationStateHolder.state,
            availableTabs,
        ) { filteredState, liveDataUpdates, actionsState, streamPitchState, cashoutConfirmationState, tabs ->
            val betState = filteredState.betState
            // While loading or on error the previously shown open bets are kept
            val openBets = if (betState is BetState.Success) {
                betState.bets
            } else {
                ((getState() as? MyBetsState.Loaded)?.betsState as? BetsState.Open)?.bets ?: emptyList()
            }
            // Onboarding is computed from the bets that will be displayed, including bets kept
            // from the previous state. takeIf then drops it when the user has dismissed
            // onboarding.
            val onboarding = buildOnboardingFor(openBets, liveDataUpdates.betCountersPerSelection)
            // The trailing arguments are the refresh flag, the offered tabs and a flag that is
            // true in every logged-in state and false in loggedOutState.
            MyBetsState.Loaded(
                BetsState.Open(
                    openBets,
                    openBetCardConfiguration,
                    actionsState.loadingRebetId,
                    filteredState.emptyListMessage,
                    openBetFilters,
                    filteredState.activeFilters,
                    actionsState.collapsedBets,
                    onboarding.takeIf { actionsState.showOnboarding },
                    actionsState.loadBookCode,
                    liveDataUpdates.liveScoresMap,
                    liveDataUpdates.betCountersPerSelection,
                    filteredState.favoriteBetIds,
                    actionsState.activePushNotificationSubscriptions,
                    streamPitchState.eventsWithPitches,
                    streamPitchState.eventsWithStreams,
                    streamPitchState.activePitchState,
                    streamPitchState.activeStreamState,
                    cashoutConfirmationState,
                    BettingTutorials.from(appConstants.marketTutorials),
                ),
                filteredState.isRefreshing,
                tabs,
                true,
            )
        }

        // Settled tab state. Only the first selected settled filter is applied, which matches the
        // single-selection rule kept by FilterSelected.
        settledBetsScreenState = combine(
            betsUseCase.settledBets,
            betsUseCase.openBetsCount,
            selectedSettledBetFilters,
            loadingRebetId,
            collapsedBetsRepository.collapsedBetIdsFlow,
            onboardingVisible,
            shareBookingCodeState,
            availableTabs,
        ) { betState, openBetsCount, activeFilters, rebetId, collapsedBets, showOnboarding, loadBookCode, tabs ->
            val activeFilter = activeFilters.firstOrNull()
            when (betState) {
                is BetState.Error, is BetState.Loading -> {
                    // Settled bets already on screen are kept while reloading or after an error.
                    // The rebet id is passed as null here, and the refresh flag is true only while
                    // loading, not on error.
                    val settledBets =
                        ((getState() as? MyBetsState.Loaded)?.betsState as? BetsState.Settled)?.bets ?: emptyList()
                    // The filters message appears only when the selected filter has a non-null
                    // result. Otherwise the plain no-settled-bets message is used.
                    val emptyListMessage = if (activeFilter?.result != null) {
                        R.string.bets___no_settled_bets_filters
                    } else {
                        R.string.bets__no_settled_bets
                    }
                    val onboarding = buildOnboardingFor(settledBets, emptyMap())
                    MyBetsState.Loaded(
                        BetsState.Settled(
                            settledBets,
                            settledBetCardConfiguration,
                            null,
                            openBetsCount,
                            emptyListMessage,
                            settledBetFilters,
                            activeFilters,
                            collapsedBets,
                            onboarding.takeIf { showOnboarding },
                            loadBookCode,
                            BettingTutorials.from(appConstants.marketTutorials),
                        ),
                        betState is BetState.Loading,
                        tabs,
                        true,
                    )
                }

                is BetState.Success -> {
                    // With no filter every bet passes, and de-duplication by betId keeps the first
                    // occurrence of each id.
                    val settledBets = betState.bets
                        .filter { activeFilter == null || activeFilter.filter(it) }
                        .distinctBy { it.betId }
                    val emptyListMessage = if (activeFilter?.result != null) {
                        R.string.bets___no_settled_bets_filters
                    } else {
                        R.string.bets__no_settled_bets
                    }
                    // No counters are passed for settled bets, so onboarding here is credit
                    // cashout when it applies and otherwise share booking code.
                    val onboarding = buildOnboardingFor(settledBets, emptyMap())
                    MyBetsState.Loaded(
                        BetsState.Settled(
                            settledBets,
                            settledBetCardConfiguration,
                            rebetId,
                            openBetsCount,
                            emptyListMessage,
                            settledBetFilters,
                            activeFilters,
                            collapsedBets,
                            onboarding.takeIf { showOnboarding },
                            loadBookCode,
                            BettingTutorials.from(appConstants.marketTutorials),
                        ),
                        false,
                        tabs,
                        true,
                    )
                }
            }
        }.flowOn(dispatcherProvider.defaultDispatcher)

        // Saved tab state. Delete and add-to-betslip progress come in through deletingSavedBetId
        // and pendingBetId.
        savedBetsScreenState = combine(
            savedBetsUseCase.savedBets,
            betsUseCase.openBetsCount,
            shareBookingCodeState,
            availableTabs,
            deletingSavedBetId,
            pendingBetId,
        ) { savedBets, openBetsCount, loadBookCode, tabs, deletingBetId, loadingBetId ->
            val bets = savedBets.map { it.bet }
            // Bets whose invalid selection list is empty get no entry in invalidSelections.
            val staleBetIds = savedBets.filter { it.isStale }.map { it.bet.betId }
            val invalidSelections = savedBets
                .filter { it.invalidSelections.isNotEmpty() }
                .associate { it.bet.betId to BetsState.Saved.InvalidSelections(it.invalidSelections) }
            // Saved bets carry no live scores, so the team names are taken from the event name
            val liveScores = bets
                .flatMap { it.legs }
                .flatMap { it.items }
                .filter { it.isLive }
                .associate { legItem ->
                    val eventName = legItem.eventName
                    // A blank event name maps the event id to a null score.
                    val liveScore = if (eventName.isBlank()) {
                        null
                    } else {
                        // Example: "Team A - Team B" gives home "Team A" and away "Team B"; "Team
                        // A - Team B - Team C" keeps only the first two parts; a name without " -
                        // " gives empty strings for both teams. When several live legs share an
                        // event id, associate keeps the last one.
                        val teams = eventName.split(" - ").toTypedArray()
                        val homeTeam = if (teams.size > 1) teams[0] else ""
                        val awayTeam = if (teams.size > 1) teams[1] else ""
                        LiveScore(homeTeam, awayTeam, "", "", "", null, null)
                    }
                    legItem.eventId to liveScore
                }
            MyBetsState.Loaded(
                BetsState.Saved(
                    bets,
                    savedBetCardConfiguration,
                    openBetsCount,
                    emptySet(),
                    loadBookCode,
                    liveScores,
                    deletingBetId,
                    loadingBetId,
                    staleBetIds,
                    invalidSelections,
                ),
                false,
                tabs,
                true,
            )
        }.flowOn(dispatcherProvider.defaultDispatcher)

        // Used instead of the tab flows when the user is not logged in, so no bets are requested
        // or shown. Only the tab, booking code and onboarding visibility drive it.
        loggedOutState = combine(
            activeTab,
            shareBookingCodeState,
            onboardingVisible,
        ) { tab, loadBookCode, showOnboarding ->
            val betsState = when (tab) {
                // The saved tab shows the empty open state, because saved bets are not loaded for
                // logged-out users.
                BetTabType.OPEN,
                BetTabType.SAVED -> emptyOpenBets(loadBookCode, showOnboarding)

                BetTabType.SETTLED -> emptySettledBets(loadBookCode, showOnboarding)
            }
            // Logged-out users always see DEFAULT_TABS and never the refresh indicator.
            MyBetsState.Loaded(betsState, false, BetTabType.DEFAULT_TABS, false)
        }.flowOn(dispatcherProvider.defaultDispatcher)
    }

    /**
     * Empty open state for logged-out users. Every collection is empty, pitch and stream are
     * closed, there is no cashout confirmation, and onboarding is always the share booking code
     * one when visible.
     */
    private suspend fun emptyOpenBets(loadBookCode: LoadBookCodeUiModel?, showOnboarding: Boolean): BetsState.Open {
        return BetsState.Open(
            emptyList(),
            openBetCardConfiguration,
            null,
            R.string.bets__no_open_bets,
            openBetFilters,
            emptySet(),
            emptySet(),
            betsOnboardingRepository.getOnboarding(BetsOnboarding.Type.SHARE_BOOK_CODE).takeIf { showOnboarding },
            loadBookCode,
            emptyMap(),
            emptyMap(),
            emptySet(),
            emptySet(),
            emptySet(),
            emptySet(),
            PitchState.PitchClosed,
            StreamState.StreamClosed,
            null,
            BettingTutorials(),
        )
    }

    /**
     * Empty settled state for logged-out users, with an open bets count of 0 and share booking
     * code onboarding when visible.
     */
    private suspend fun emptySettledBets(loadBookCode: LoadBookCodeUiModel?, showOnboarding: Boolean): BetsState.Settled {
        return BetsState.Settled(
            emptyList(),
            settledBetCardConfiguration,
            null,
            0,
            R.string.bets__no_settled_bets,
            settledBetFilters,
            emptySet(),
            emptySet(),
            betsOnboardingRepository.getOnboarding(BetsOnboarding.Type.SHARE_BOOK_CODE).takeIf { showOnboarding },
            loadBookCode,
            BettingTutorials(),
        )
    }

    /**
     * Removes CREDIT_CASHOUT from the offered open filters when the configuration has no credit
     * cashout settings. The remaining filters keep the enum order.
     */
    private fun filterOpenBetFilters(list: List<OpenBetFilter>): ArrayList<OpenBetFilter> {
        val excludedFilters = mutableSetOf<OpenBetFilter>()
        if (localConfiguration.getConfiguration().creditCashoutConfig == null) {
            excludedFilters.add(OpenBetFilter.CREDIT_CASHOUT)
        }
        return ArrayList(
            list.filter { it !in excludedFilters }
        )
    }

    /**
     * Same rule as for open filters, applied to the settled filter list.
     */
    private fun filterSettledBetFilters(list: List<SettledBetFilter>): ArrayList<SettledBetFilter> {
        val excludedFilters = mutableSetOf<SettledBetFilter>()
        if (localConfiguration.getConfiguration().creditCashoutConfig == null) {
            excludedFilters.add(SettledBetFilter.CREDIT_CASHOUT)
        }
        return ArrayList(
            list.filter { it !in excludedFilters }
        )
    }

    /**
     * Closes any pitch or pitch loading state. Tab switches, collapses and stream toggles call it
     * so that a pitch never stays attached to a hidden card.
     */
    fun resetPitchState() {
        activePitchState.value = PitchState.PitchClosed
    }

    /**
     * Starts the state pipeline. It must be called for the screen to leave Loading.
     */
    fun init() {
        // A second call cancels the earlier collector before starting a new one.
        initJob?.cancel()
        initJob = viewModelScope.launch {
            // Login is read once per call. After logging in or out, init() must be called again to
            // switch between the logged-in and logged-out flows.
            val screenState = if (sbCasinoUserHelper.isLoggedIn) tabContentFlow else loggedOutState
            screenState.collect { state -> updateState { state } }
        }
    }

    /**
     * Closes the stream only when one is open. null and StreamClosed are left as they are, so
     * streamFlow emits the release side effect at most once per open stream.
     */
    fun closeStreamIfNeeded() {
        activeStreamState.update { state ->
            if (state is StreamState.StreamOpen) StreamState.StreamClosed else state
        }
    }

    /**
     * Clears the open bets in the helper, then logs the null-bets lifecycle code through the
     * logging helpers and sets the crash log error source. The error side effect is shown only
     * when the retry count is exactly 3.
     */
    private fun reportNullOpenBets(retryCount: Int) {
        betsUseCase.betsHelper.resetOpenBets()
        if (retryCount == 3) {
            setEffect { MyBetsSideEffect.ShowBetsError }
        }
        val betsNull = BetsHelperLifeCycleCodeEnums.BETS_NULL
        fullStoryHelper.logMessage(
            betsNull.type,
            betsNull.position
        )
        CrashLogHelper.errorSource = "BetsHelperError"
        FullStoryHelper.logErrorEvent()
    }

    /**
     * Marks the bet as pending, then adds it to the betslip. Saved bets go in as a whole stored
     * betslip, and other bets go in by id. Both callbacks clear the pending id, and success also
     * opens the betslip.
     */
    fun addBetToBetslip(betId: String, isSavedBet: Boolean) {
        pendingBetId.value = betId
        val onSuccess = {
            pendingBetId.value = null
            setEffect { MyBetsSideEffect.OpenBetslip }
        }
        val onError = { pendingBetId.value = null }
        if (isSavedBet) {
            // Looks up the saved betslip by id in the repository's current value. A missing entry
            // or a missing betslip clears the pending id and shows the saved bet error instead.
            val savedBet = savedBetsUseCase.repository.savedBetslips.value.find { it.id == betId }
            val betslipDto = savedBet?.betslip
            if (betslipDto == null) {
                pendingBetId.value = null
                setEffect { MyBetsSideEffect.ShowSavedBetError }
                return
            }
            betslip.addBetslip(betslipDto, null, null, onSuccess, onError)
            return
        }
        betslip.addBet(betId, onSuccess, onError)
    }

    // Credit cashout onboarding takes precedence over bet counters, which take precedence over booking codes
    private suspend fun buildOnboardingFor(
        openBets: List<BetUiModel>,
        betCountersPerSelection: Map<String, BetCounters>,
    ): BetsOnboarding {
        // Example: with credit cashout configured and one open bet of type CREDIT_CASHOUT, that
        // onboarding wins even when counters exist. Otherwise, a selection that has a bet counter
        // and a matching entry in the map gives BET_COUNTERS. Every other case, including an empty
        // map, gives SHARE_BOOK_CODE.
        if (localConfiguration.getConfiguration()?.creditCashoutConfig != null &&
            openBets.any { it.cashoutType == CashoutType.CREDIT_CASHOUT }
        ) {
            return betsOnboardingRepository.getOnboarding(BetsOnboarding.Type.CREDIT_CASHOUT)!!
        }
        if (betCountersPerSelection.isNotEmpty()) {
            val hasBetCounters = openBets.asSequence()
                .flatMap { it.legs }
                .flatMap { it.items }
                .flatMap { it.selections }
                .any { it.hasBetCounter && betCountersPerSelection.containsKey(it.selectionId) }
            if (hasBetCounters) {
                return betsOnboardingRepository.getOnboarding(BetsOnboarding.Type.BET_COUNTERS)!!
            }
            return betsOnboardingRepository.getOnboarding(BetsOnboarding.Type.SHARE_BOOK_CODE)!!
        }
        return betsOnboardingRepository.getOnboarding(BetsOnboarding.Type.SHARE_BOOK_CODE)!!
    }

    /**
     * The active stream id is matched with a substring check on the bet id. With no stream, or a
     * stream state without an id, the result is false.
     */
    fun isBetStreamActive(bet: BetUiModel): Boolean {
        val streamKey = activeStreamState.value?.id
        return streamKey != null && streamKey.contains(bet.betId)
    }

    /**
     * Puts the booking code UI into Loading and asks the betslip to load the code. Success opens
     * the betslip and failure sets LoadCodeDisabled. The analytics event is sent at once, whatever
     * the outcome.
     */
    fun loadBookingCode(bookingCode: String, merge: Boolean) {
        shareBookingCodeState.update { it?.copy(contentState = ContentLoadState.Loading) }
        betslip.loadBookingCode(
            bookingCode,
            merge,
            { setEffect { MyBetsSideEffect.OpenBetslip } },
            { shareBookingCodeState.update { it?.copy(contentState = ContentLoadState.LoadCodeDisabled) } },
        )
        val loadBookingCode = BookingCodeAnalyticsAction.Load
        analyticsEngine.sendEvent(myBetsEvent("Share Booking Code", loadBookingCode.label))
    }

    /**
     * Loads an existing bet back into the betslip by its betslip id. merge is passed through to
     * the betslip, and both callbacks clear the loading id.
     */
    fun loadBetIntoSlip(bet: BetUiModel, merge: Boolean) {
        loadingRebetId.value = bet.betId
        betslip.updateBets(
            bet.betslipId,
            listOf(bet.betId),
            merge,
            {
                loadingRebetId.value = null
                setEffect { MyBetsSideEffect.OpenBetslip }
            },
            { loadingRebetId.value = null },
        )
    }

    /**
     * The tab changes even for logged-out users, which drives loggedOutState. Fetching, closing
     * pitch and stream, and analytics happen only when logged in. Analytics is sent only for taps
     * made by the user.
     */
    fun selectTab(tab: BetTabType, isFromUser: Boolean) {
        activeTab.value = tab
        if (!sbCasinoUserHelper.isLoggedIn) return

        when (tab) {
            BetTabType.OPEN -> {
                if (isFromUser) {
                    analyticsEngine.sendEvent(myBetsEvent("Tab Click", "Open"))
                }
            }

            // Settled bets are fetched on every switch to the tab. The pitch and stream belong to
            // open bet cards, so they are closed here.
            BetTabType.SETTLED -> {
                betsUseCase.betsHelper.fetchSettledBets()
                // The check has to come before closeStreamIfNeeded, because after that call the
                // state is no longer open and the player would not be told to close.
                if (activeStreamState.value is StreamState.StreamOpen) {
                    setEffect { MyBetsSideEffect.CloseStreamPlayer }
                }
                resetPitchState()
                closeStreamIfNeeded()
                if (isFromUser) {
                    analyticsEngine.sendEvent(myBetsEvent("Tab Click", "Settled"))
                }
            }

            BetTabType.SAVED -> {
                // Launched in viewModelScope because selectTab is not a suspend function and the
                // saved bets call is.
                viewModelScope.launch { savedBetsUseCase.getSavedBets() }
                if (activeStreamState.value is StreamState.StreamOpen) {
                    setEffect { MyBetsSideEffect.CloseStreamPlayer }
                }
                resetPitchState()
                closeStreamIfNeeded()
                if (isFromUser) {
                    analyticsEngine.sendEvent(myBetsEvent("Tab Click", "Saved"))
                }
            }
        }
    }

    /**
     * Every action first passes the login gate. An action that requires login from a logged-out
     * user only navigates to login and is dropped.
     */
    override suspend fun handleEvent(event: BetsAction) {
        if (event.requiresLogin && !sbCasinoUserHelper.isLoggedIn) {
            setEffect { MyBetsSideEffect.NavigateToLogin }
            return
        }
        when (event) {
            is BetsAction.SelectTab -> selectTab(event.tab, event.isFromUser)

            is BetsAction.TogglePushNotifications -> {
                // When permission still has to be requested, the request is made and the toggle is
                // skipped. The user has to toggle again once permission is granted.
                if (pushNotificationHelper.shouldRequestPermission()) {
                    pushNotificationHelper.requestPermission()
                    return
                }
                val betId = event.betId
                betsPushNotificationsRepository.togglePushNotificationsForBet(betId)
                if (activeTab.value == BetTabType.OPEN) {
                    // The label comes from enabledBetIds read right after the toggle call. An id
                    // absent from the set sends "Subscribe", and a present one sends
                    // "UnSubscribe". Analytics is sent only on the open tab.
                    val isSubscribed = betsPushNotificationsRepository.enabledBetIds.value.contains(betId)
                    val betType = event.betType
                    analyticsEngine.sendEvent(
                        myBetsEvent(if (!isSubscribed) "Subscribe" else "UnSubscribe", "Open") {
                            addParam("betType", betType)
                        }
                    )
                }
            }

            is BetsAction.ToggleFavorite -> {
                val betId = event.betId
                favoriteBetsRepository.toggleFavourite(betId)
                if (activeTab.value == BetTabType.OPEN) {
                    // Same pattern as notifications: the favourite set is read after the toggle,
                    // and an id absent from it sends "Pin".
                    val isFavorite = favoriteBetsRepository.favouriteIdsFlow.value.contains(betId)
                    val betType = event.betType
                    analyticsEngine.sendEvent(
                        myBetsEvent(if (!isFavorite) "Pin" else "Unpin", "Open") {
                            addParam("betType", betType)
                        }
                    )
                }
            }

            BetsAction.Refresh -> {
                // Refresh is ignored unless a Loaded state is showing. The refresh flag is set at
                // once, and the fetch for the active tab makes the tab flow emit again later.
                val loadedState = getState() as? MyBetsState.Loaded ?: return
                updateState { loadedState.copy(isRefreshing = true) }
                when (activeTab.value) {
                    BetTabType.OPEN -> betsUseCase.betsHelper.fetchOpenBets(true)
                    BetTabType.SETTLED -> betsUseCase.betsHelper.fetchSettledBets()
                    BetTabType.SAVED -> savedBetsUseCase.getSavedBets()
                }
            }

            is BetsAction.OpenEvent -> {
                val legItem = event.legItem
                // Legs without an event id do nothing.
                if (PrimitiveUtils.isNullOrEmpty(legItem.eventId)) return
                // Event ids in the current live events map count as live, even when the leg itself
                // is not marked live. A null map counts as empty.
                val liveEvents = betLiveScoresRepository.liveDataRepository.eventsHelper
                    .getLiveEvents().events.value?.keys ?: emptySet()
                // Finished events get no intent. RedirectToEvent is still sent with null, and the
                // screen decides what to do with it.
                val eventIntent = if (legItem.isFinished) {
                    null
                } else {
                    val isLive = legItem.live || liveEvents.contains(legItem.eventId)
                    EventFragmentIntent(
                        legItem.eventId,
                        legItem.sport.id,
                        legItem.regionId.toString(),
                        legItem.leagueId.toString(),
                        isLive,
                        false,
                        legItem.virtual,
                    )
                }
                // Region and league ids are passed as strings, and the false argument is a
                // positional flag of EventFragmentIntent.
                setEffect { MyBetsSideEffect.RedirectToEvent(eventIntent) }
            }

            is BetsAction.RequestCashout -> betCashoutConfirmationStateHolder.startCashout(event.cashoutRequest)

            is BetsAction.DismissCashoutConfirmation -> betCashoutConfirmationStateHolder.cancelCashout()

            is BetsAction.ShowCashoutOptions -> {
                // The options come from the cashout confirmation holder and are handed to the
                // screen through the DoCashout effect.
                val options = betCashoutConfirmationStateHolder.getCashoutOptions()
                setEffect { MyBetsSideEffect.DoCashout(options) }
            }

            is BetsAction.ShareBet -> {
                // The full bet is fetched from the helper by id and serialized on the IO
                // dispatcher. The side effect carries both the serialized bet and the UI model.
                val bet = betsUseCase.betsHelper.getBet(event.bet.betId)
                val serializedBet = withContext(dispatcherProvider.ioDispatcher) { serializerHelper.serialize(bet) }
                setEffect { MyBetsSideEffect.ShareBet(serializedBet, event.bet) }
                val tabType = activeTab.value.type
                val betType = event.bet.betType
                // Tab type 0 maps to the "Open" label, 2 to "Settled", and any other value to an
                // empty label. The same mapping is repeated for rebets and market tutorials.
                val tabLabel = when (tabType) {
                    0 -> "Open"
                    2 -> "Settled"
                    else -> ""
                }
                analyticsEngine.sendEvent(
                    myBetsEvent("Share your bet", tabLabel) { addParam("betType", betType) }
                )
            }

            is BetsAction.OpenRenlaFen -> {
                val bet = event.bet
                val renlaFenConfig = localConfiguration.getConfiguration().renlaFenConfig
                // A configuration with version 2 opens the newer flow. A missing configuration or
                // any other version opens the legacy one.
                when (renlaFenConfig != null && renlaFenConfig.version == 2) {
                    true -> setEffect { MyBetsSideEffect.OpenRenlaFen(bet) }
                    false -> setEffect { MyBetsSideEffect.OpenLegacyRenlaFen(bet, localConfiguration) }
                }
                analyticsEngine.sendEvent(myBetsEvent("Ai Cards", "Settled"))
            }

            BetsAction.OpenBookingCodeInfo -> setEffect { MyBetsSideEffect.ShowBookingCodeInfo }

            is BetsAction.ShareBookingCode -> {
                setEffect { MyBetsSideEffect.ShareBookingCode(event) }
                val shareBookingCode = BookingCodeAnalyticsAction.Share
                analyticsEngine.sendEvent(myBetsEvent("Share Booking Code", shareBookingCode.label))
            }

            is BetsAction.Rebet -> {
                // When the betslip already has selections, the user is asked to confirm first, and
                // ConfirmRebet then supplies the merge choice. Otherwise the bet loads without
                // merging.
                if (betslip.betslipViewModel?.selections?.isNotEmpty() == true) {
                    setEffect { MyBetsSideEffect.ShowRebetConfirmation(event) }
                } else {
                    loadBetIntoSlip(event.bet, false)
                }
                val tabType = activeTab.value.type
                val betType = event.bet.betType
                val tabLabel = when (tabType) {
                    0 -> "Open"
                    2 -> "Settled"
                    else -> ""
                }
                analyticsEngine.sendEvent(
                    myBetsEvent("Rebet", tabLabel) { addParam("betType", betType) }
                )
            }

            is BetsAction.ConfirmRebet -> loadBetIntoSlip(event.bet, event.merge)

            is BetsAction.OpenStats -> {
                // Stats need only the event id, name and start time. The screen name used for the
                // stats model is the betslip page's fragment name.
                val eventDto = EventDto(
                    id = event.eventId,
                    name = event.eventName,
                    startTime = event.startTime,
                )
                val fragmentName = AnalyticsPageType.BETSLIP.fragmentName
                val statsUiModel = StatsUrlBuilder.createStatsUiModel(
                    eventDto,
                    serviceUrlHelper,
                    serializerHelper,
                    localConfiguration,
                    screenName = fragmentName,
                )
                setEffect { MyBetsSideEffect.RedirectToScoreStats(statsUiModel) }
                analyticsEngine.sendEvent(myBetsEvent("Final Score", null))
            }

            BetsAction.OpenBetHistory -> {
                // Bet history pages are the base URL plus a fixed path per tab. The saved tab has
                // no history page, so nothing is sent.
                val url = when (activeTab.value) {
                    BetTabType.OPEN -> localConfiguration.getBaseUrl() + "bethistory/open"
                    BetTabType.SETTLED -> localConfiguration.getBaseUrl() + "bethistory/settled"
                    BetTabType.SAVED -> null
                }
                if (url != null) {
                    setEffect { MyBetsSideEffect.RedirectToWebview(url) }
                }
            }

            is BetsAction.FilterSelected -> {
                when (val filter = event.filter) {
                    is OpenBetFilter -> {
                        // Open filters toggle on their own within the set. The analytics event
                        // gets the new selection state, and filters without an event send nothing.
                        val isSelected = selectedOpenBetFilters.value.contains(filter)
                        if (isSelected) {
                            selectedOpenBetFilters.value = selectedOpenBetFilters.value - filter
                        } else {
                            selectedOpenBetFilters.value = selectedOpenBetFilters.value + filter
                        }
                        filter.analyticsEvent(!isSelected)?.let { analyticsEngine.sendEvent(it) }
                    }

                    is SettledBetFilter -> {
                        // Only one settled filter can be active at a time
                        val isSelected = selectedSettledBetFilters.value.contains(filter)
                        // Example: with {WON} selected, tapping WON clears the set, and tapping
                        // another filter replaces it.
                        selectedSettledBetFilters.value = if (isSelected) emptySet() else setOf(filter)
                        filter.analyticsEvent(!isSelected)?.let { analyticsEngine.sendEvent(it) }
                    }
                }
            }

            BetsAction.CreditCashoutArticleClicked -> {
                setEffect {
                    MyBetsSideEffect.OpenCreditCashoutArticle(localConfiguration.getConfiguration().creditCashoutConfig)
                }
                analyticsEngine.sendEvent(myBetsEvent("Credit Cashout", "Credit Cashout Article Clicked"))
            }

            is BetsAction.ToggleCollapse -> {
                val collapseLabel = "Collapse"
                when (activeTab.value) {
                    BetTabType.OPEN -> {
                        val bet = event.bet
                        // Toggling either way closes the pitch whose key contains this bet id, and
                        // closes the stream when it belongs to this bet.
                        collapsedBetsRepository.toggleCollapsed(bet.betId)
                        val pitchBetKey = activePitchState.value.id
                        if (pitchBetKey != null && pitchBetKey.contains(bet.betId)) {
                            resetPitchState()
                        }
                        if (isBetStreamActive(bet)) {
                            closeStreamIfNeeded()
                        }
                        // The collapsed state is read after the toggle, so a bet that is not
                        // collapsed now sends "Expand".
                        val isCollapsed = collapsedBetsRepository.isCollapsed(bet.betId)
                        val betType = bet.betType
                        analyticsEngine.sendEvent(
                            myBetsEvent(if (!isCollapsed) "Expand" else collapseLabel, "Open") {
                                addParam("betType", betType)
                            }
                        )
                    }

                    BetTabType.SETTLED -> {
                        val bet = event.bet
                        val betId = bet.betId
                        // Settled collapses update both the in-memory set and the persisted string
                        // set under SETTLED_BETS_COLLAPSED_SET. The stored set is changed in place
                        // and then written back.
                        val storage = collapsedBetsRepository.storage
                        val settledCollapsedBets = collapsedBetsRepository.settledCollapsedBets
                        if (settledCollapsedBets.value.contains(betId)) {
                            settledCollapsedBets.value = settledCollapsedBets.value - betId
                            val storedBets = storage.settledCollapsedBets
                            storedBets.remove(betId)
                            storage.preferences.putStringSet(storedBets, "SETTLED_BETS_COLLAPSED_SET")
                        } else {
                            settledCollapsedBets.value = settledCollapsedBets.value + betId
                            val storedBets = storage.settledCollapsedBets
                            storedBets.add(betId)
                            storage.preferences.putStringSet(storedBets, "SETTLED_BETS_COLLAPSED_SET")
                        }
                        val isCollapsed = collapsedBetsRepository.isCollapsed(bet.betId)
                        val betType = bet.betType
                        analyticsEngine.sendEvent(
                            myBetsEvent(if (!isCollapsed) "Expand" else collapseLabel, "Settled") {
                                addParam("betType", betType)
                            }
                        )
                    }

                    BetTabType.SAVED -> {}
                }
            }

            is BetsAction.TogglePitch -> {
                val eventId = event.eventId
                val betKey = event.betKey
                // The pitch counts as open for this card only when both the bet key and the event
                // id match. Tapping the same event on another bet opens a new pitch.
                val isPitchOpen = activePitchState.value.id == betKey &&
                        activePitchState.value.eventId == eventId
                // Any open stream closes first, so a pitch and a stream are never shown together.
                closeStreamIfNeeded()
                if (isPitchOpen) {
                    resetPitchState()
                } else {
                    // The loading state is set before the suspending load, so the card shows
                    // progress while loadPitch runs.
                    activePitchState.value = PitchState.PitchLoading(betKey, eventId)
                    val pitchResponse = betsPitchRepository.loadPitch(eventId, event.sportId)
                    // An unavailable pitch closes the state, a still-loading response keeps the
                    // loading state, and an available pitch opens with its data.
                    activePitchState.value = when (pitchResponse) {
                        PitchResponse.Unavailable -> PitchState.PitchClosed
                        PitchResponse.Loading -> PitchState.PitchLoading(betKey, event.eventId)
                        is PitchResponse.Available -> PitchState.PitchOpen(betKey, event.eventId, pitchResponse.pitch)
                    }
                }
                val betType = event.betType
                analyticsEngine.sendEvent(
                    myBetsEvent(if (!isPitchOpen) "Open Pitch" else "Close Pitch", "Open") {
                        addParam("betType", betType)
                    }
                )
            }

            BetsAction.ClosePitch -> resetPitchState()

            is BetsAction.ToggleStream -> {
                // As with pitches, the stream counts as open only for the same bet key and event
                // id. Toggling another event replaces the current stream, because only one stream
                // state is kept.
                val betKey = event.betKey
                val isStreamOpen = activeStreamState.value?.id == betKey &&
                        activeStreamState.value?.eventId == event.legItem.eventId
                // Opening or closing a stream always closes the pitch.
                resetPitchState()
                if (isStreamOpen) {
                    closeStreamIfNeeded()
                } else {
                    val legItem = event.legItem
                    val eventData = StreamEventData(legItem.eventId, legItem.leagueId.toString(), legItem.sport.id)
                    // A new stream starts with no replays and an Idle replay state. streamFlow
                    // then fills both in from the replays helper.
                    activeStreamState.value = StreamState.StreamOpen(
                        event.betKey,
                        eventData,
                        emptyList(),
                        ReplaysHelper.ReplayState.Idle,
                    )
                }
                val betType = event.betType
                analyticsEngine.sendEvent(
                    myBetsEvent(if (!isStreamOpen) "Open Stream" else "Close Stream", "Open") {
                        addParam("betType", betType)
                    }
                )
            }

            BetsAction.StreamError -> {
                // The unavailable message is shown only when a stream is open at that moment.
                if (activeStreamState.value is StreamState.StreamOpen) {
                    setEffect { MyBetsSideEffect.ShowStreamUnavailable }
                }
            }

            is BetsAction.OpenFullscreenStream -> {
                // The inline stream is closed before going fullscreen, so the same stream never
                // plays in both players.
                closeStreamIfNeeded()
                setEffect { MyBetsSideEffect.OpenFullscreenStream(event) }
            }

            is BetsAction.ReplaySelected -> replaysHelper.selectReplay(event.replay?.url, event.position)

            is BetsAction.ReplayProgressChanged -> replaysHelper.updateProgress(event.replayId, event.progress)

            BetsAction.ReplayPaused -> replaysHelper.pause()

            BetsAction.ReplayResumed -> replaysHelper.resume()

            is BetsAction.ReplayCompleted -> {
                // Only completions flagged as complete are forwarded to the replays helper.
                if (event.isCompleted) {
                    replaysHelper.complete()
                }
            }

            BetsAction.DismissOnboarding -> {
                // Hides onboarding at once through the flow. It is persisted as false under the
                // key of the onboarding type currently displayed.
                val isVisible = false
                onboardingVisible.value = isVisible
                // Without a Loaded state showing an onboarding, nothing is persisted and the
                // dismissal lasts only for this ViewModel.
                val onboardingType = (getState() as? MyBetsState.Loaded)?.betsState?.onboarding?.type
                if (onboardingType != null) {
                    betsOnboardingRepository.dataStore.save(onboardingType.key, isVisible)
                }
            }

            is BetsAction.OnboardingClicked -> {
                // Only credit cashout onboarding reacts to a click. Every other type is ignored.
                if (event.onboarding.type == BetsOnboarding.Type.CREDIT_CASHOUT) {
                    setEffect {
                        MyBetsSideEffect.ShowCreditCashoutOnboarding(localConfiguration.getConfiguration().creditCashoutConfig)
                    }
                }
            }

            is BetsAction.BookingCodeChanged -> {
                val bookingCode = event.code
                shareBookingCodeState.update { state ->
                    val length = bookingCode.length
                    // Example: a 5-character code keeps loading disabled, lengths 6 through 10
                    // enable it, and 11 disables it again.
                    val contentState = if (length in 6..10) {
                        ContentLoadState.LoadCodeEnabled
                    } else {
                        ContentLoadState.LoadCodeDisabled
                    }
                    state?.copy(contentState = contentState)
                }
            }

            BetsAction.ToggleBookingCode -> {
                // Flips the expanded state of the booking code section. When the feature is off,
                // the state stays null.
                shareBookingCodeState.update { state -> state?.copy(isExpanded = !state.isExpanded) }
            }

            is BetsAction.LoadBookingCode -> {
                // As with rebets, an existing betslip triggers a confirmation first, and
                // ConfirmLoadBookingCode supplies the merge choice.
                if (betslip.betslipViewModel?.selections?.isNotEmpty() == true) {
                    setEffect { MyBetsSideEffect.ShowLoadBookingCodeConfirmation(event) }
                } else {
                    loadBookingCode(event.code, false)
                }
            }

            is BetsAction.ConfirmLoadBookingCode -> loadBookingCode(event.code, event.merge)

            BetsAction.OpenBetsRequested -> {
                // Marked as not from the user, so switching tabs here sends no tab-click
                // analytics.
                selectTab(BetTabType.OPEN, false)
                setEffect { MyBetsSideEffect.ScrollToTop }
            }

            BetsAction.OpenCashoutGuideline -> {
                val cashoutUrl = appConstants.cashoutGuideline?.guideline?.cashoutUrl
                // The guideline URL is optional at every level, and a null or empty URL opens
                // nothing.
                if (!cashoutUrl.isNullOrEmpty()) {
                    setEffect { MyBetsSideEffect.OpenUrl(cashoutUrl) }
                }
            }

            is BetsAction.BetsRendered -> {
                val bets = event.bets
                // Recording runs in its own coroutine on the default dispatcher, so handleEvent
                // does not wait for it.
                viewModelScope.launch(dispatcherProvider.defaultDispatcher) {
                    performanceManager.recordMyBetsLoadingTime(bets)
                }
            }

            is BetsAction.AddSavedBetToBetslip -> {
                val betType = event.betType
                // The event is built by hand with action and label parameters. betType is added
                // only when it is not blank.
                val analyticsEvent: AnalyticsEvent = BettingActivityEvent()
                val params = analyticsEvent.properties
                params.putString("event_action", "Add to Bet slip")
                params.putString("event_label", "Saved Betslip")
                if (!betType.isBlank()) {
                    params.putString("betType", betType)
                }
                analyticsEngine.sendEvent(analyticsEvent)
                // The analytics event is sent before this branch, whether the saved bet is added
                // at once or after confirmation.
                if (betslip.betslipViewModel?.selections?.isNotEmpty() == true) {
                    setEffect { MyBetsSideEffect.ShowSavedBetConfirmation(event) }
                } else {
                    // Without an existing betslip the saved bet is loaded directly.
                    addBetToBetslip(event.betId, true)
                }
            }

            is BetsAction.ConfirmAddSavedBet -> addBetToBetslip(event.betId, event.isSavedBet)

            is BetsAction.DeleteSavedBet -> {
                // The id stays set while the suspending delete runs, so the saved card can show
                // delete progress.
                deletingSavedBetId.value = event.betId
                val result = savedBetsUseCase.deleteSavedBet(event.betId)
                deletingSavedBetId.value = null
                // A failed Result shows the delete error. A successful one tells the betslip that
                // a saved bet was removed. The analytics event is sent in both cases.
                if (result.isFailure) {
                    setEffect { MyBetsSideEffect.ShowDeleteSavedBetError }
                } else {
                    betslip.onSavedBetDeleted()
                }
                analyticsEngine.sendEvent(myBetsEvent("Delete Saved betslip", "Saved"))
            }

            is BetsAction.MarketTutorialsShown -> {
                val tabType = activeTab.value.type
                // The tutorials event uses the same tab label mapping as sharing and rebets.
                val tabLabel = when (tabType) {
                    0 -> "Open"
                    2 -> "Settled"
                    else -> ""
                }
                analyticsEngine.sendEvent(myBetsEvent("Market Tutorials", tabLabel))
            }

            is BetsAction.MarketTutorialsReadMore -> {
                setEffect { MyBetsSideEffect.OpenMarketTutorial(event) }
                analyticsEngine.sendEvent(myBetsEvent("Market Tutorials", "Read More"))
            }

            is BetsAction.VisibleBetsChanged -> {
                // Duplicate ids collapse into one set before being handed to the counters
                // repository.
                val betIds = event.betIds.toSet()
                betCountersRepository.visibleBetIds.value = betIds
            }
        }
    }

    /**
     * viewModelScope is cancelled by the base class, but the replays helper has its own scope,
     * which must be cancelled here so its work stops with the ViewModel.
     */
    override fun onCleared() {
        super.onCleared()
        replaysHelper.coroutineScope.cancel()
    }

    /**
     * Intermediate value from filteredOpenBetsState. emptyListMessage is a string resource id.
     */
    data class FilteredOpenBetsState(
        val betState: BetState,
        val activeFilters: Set<OpenBetFilter>,
        val favoriteBetIds: Set<String?>,
        val emptyListMessage: Int,
        val isRefreshing: Boolean,
    )

    /**
     * Pairs live scores keyed by event id with bet counters keyed by selection id, so
     * openBetsState takes them as one input.
     */
    data class LiveDataUpdates(
        val liveScoresMap: Map<String, LiveScore>,
        val betCountersPerSelection: Map<String, BetCounters>,
    )

    /**
     * Per-bet action state for the open tab: rebet loading id, booking code UI, notification
     * subscriptions, collapsed bets and onboarding visibility.
     */
    data class OpenBetsActionsState(
        val loadingRebetId: String?,
        val loadBookCode: LoadBookCodeUiModel?,
        val activePushNotificationSubscriptions: Set<String>,
        val collapsedBets: Set<String>,
        val showOnboarding: Boolean,
    )

    /**
     * Event ids that have pitches or streams, plus the single active pitch and stream shown on the
     * open tab.
     */
    data class StreamPitchState(
        val eventsWithPitches: Set<String>,
        val eventsWithStreams: Set<String>,
        val activePitchState: PitchState,
        val activeStreamState: StreamState,
    )
}
