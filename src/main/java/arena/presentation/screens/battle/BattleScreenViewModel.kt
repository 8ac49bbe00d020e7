/*
 * Drives a battle screen from loading through the pre-match phase to the live phase. loadBattle
 * fetches the battle and, when enabled, the poll in parallel, then sets either a started state or
 * pre-match content with a countdown, markets, comments and statistics. Intents enter through
 * handleEvent, which routes them to the markets and comments delegates or to local actions and
 * then tracks analytics. The fields loadGeneration, voteJob and selectedVoteSide are shared by
 * reloads, votes and the background poll loop, and they keep late results from overwriting newer
 * state. Polling runs only between OnScreenStarted and OnScreenStopped, and onMatchStart shuts
 * down the pre-match features.
 */
package arena.presentation.screens.battle

import android.os.SystemClock
import androidx.lifecycle.viewModelScope
import arena.domain.model.ArenaUnauthorizedException
import arena.domain.model.poll.ArenaPoll
import arena.domain.usecase.GetArenaBattleUseCase
import arena.domain.usecase.GetArenaCommentsUseCase
import arena.domain.usecase.GetArenaPlayerStatisticsUseCase
import arena.domain.usecase.GetArenaPollUseCase
import arena.domain.usecase.GetArenaTopCommentsUseCase
import arena.domain.usecase.PostArenaCommentUseCase
import arena.domain.usecase.ReactToArenaCommentUseCase
import arena.domain.usecase.VoteArenaPollUseCase
import arena.presentation.mappers.CommentUiMapper
import arena.presentation.mappers.ArenaDuelUiMapper
import arena.presentation.mappers.ArenaHypeCardUiMapper
import arena.presentation.mappers.ArenaMarketsUiMapper
import arena.presentation.mappers.ArenaStatisticsUiMapper
import arena.presentation.mappers.analytics.ArenaAnalyticsMapper
import arena.presentation.models.ArenaCommentsStatus
import arena.presentation.models.ArenaSide
import arena.presentation.models.PlayerCardUIModel
import arena.presentation.screens.battle.delegate.ArenaBattleCommentsDelegate
import arena.presentation.screens.battle.delegate.ArenaBattleMarketsDelegate
import com.selrinix.android_utils.chronos.TimeWrapper
import com.selrinix.logging.Logger3
import com.selrinix.mvi.CoreViewModel
import com.selrinix.sportsbook.betting_common.domain.selection.BetSlipManager
import com.selrinix.ui.image.ImagePreloader
import com.selrinix.utils.concurrency.DispatcherProvider
import common.helpers.AnalyticsEngine
import common.helpers.LocalConfiguration
import common.helpers.analytics.AnalyticsEventHelper
import gr.valdelor.sportsbook.models.starArena.StarArenaWidgetsDto
import kotlin.coroutines.coroutineContext
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

/**
 * This value is used when the configured switch cooldown is missing or not positive, so a player
 * can change sides at most once per two seconds.
 */
private const val DEFAULT_SWITCH_COOLDOWN_MS = 2_000L

class BattleScreenViewModel(
    battleId: String,
    private val analyticsEventHelper: AnalyticsEventHelper,
    private val analyticsMapper: ArenaAnalyticsMapper,
    private val getBattle: GetArenaBattleUseCase,
    localConfiguration: LocalConfiguration,
    private val getPoll: GetArenaPollUseCase,
    private val votePoll: VoteArenaPollUseCase,
    private val getTopComments: GetArenaTopCommentsUseCase,
    private val getComments: GetArenaCommentsUseCase,
    private val postComment: PostArenaCommentUseCase,
    private val reactToComment: ReactToArenaCommentUseCase,
    private val duelMapper: ArenaDuelUiMapper,
    private val hypeCardMapper: ArenaHypeCardUiMapper,
    private val marketsMapper: ArenaMarketsUiMapper,
    private val commentsMapper: CommentUiMapper,
    private val getPlayerStatistics: GetArenaPlayerStatisticsUseCase,
    private val statisticsMapper: ArenaStatisticsUiMapper,
    private val betSlip: BetSlipManager,
    private val analyticsEngine: AnalyticsEngine,
    private val timeWrapper: TimeWrapper,
    private val dispatcherProvider: DispatcherProvider,
    private val imagePreloader: ImagePreloader,
) : CoreViewModel<BattleScreenIntent, BattleScreenUiState, BattleScreenEffect>(BattleScreenUiState(battleId = battleId)) {

    /**
     * A null at any step of the configuration chain falls back to a default widgets DTO, so the
     * flags and intervals below always have a source.
     */
    private val config = localConfiguration
        .getConfiguration()
        ?.starArenaConfig
        ?.widgetsConfig
        ?: StarArenaWidgetsDto()
    internal val pollEnabled = config.pollConfig.enabled
    internal val commentsEnabled = config.commentsConfig.enabled
    private val statisticsEnabled = config.statisticsConfig.enabled
    /**
     * For example, a pollingRateSeconds of 15 becomes 15_000 ms. A value of 0, a negative value or
     * null falls back to DEFAULT_POLL_INTERVAL_MS (20_000).
     */
    private val pollIntervalMs = config.pollConfig.pollingRateSeconds
        ?.takeIf { it > 0 }
        ?.seconds
        ?.inWholeMilliseconds
        ?: DEFAULT_POLL_INTERVAL_MS
    /**
     * For example, a switchCooldownSeconds of 3 becomes 3_000 ms, while -1 or null gives 2_000 ms.
     */
    private val switchCooldownMs = config.pollConfig.switchCooldownSeconds
        ?.takeIf { it > 0 }
        ?.seconds
        ?.inWholeMilliseconds
        ?: DEFAULT_SWITCH_COOLDOWN_MS

    private var loadBattleJob: Job? = null
    private var voteJob: Job? = null
    /**
     * Holds the side of a vote whose request is still running. It is cleared when the result
     * arrives, on reload and at match start, and vote compares against it before the
     * server-confirmed votedSide.
     */
    private var selectedVoteSide: ArenaSide? = null
    /**
     * Holds the elapsedRealtime of the last accepted vote attempt. It is never reset, so the
     * switch cooldown also applies across reloads.
     */
    private var lastVoteTimeMs: Long? = null
    private var pollingJob: Job? = null
    private var statisticsJob: Job? = null

    // Bumped on every reload and successful vote so that in-flight poll refreshes can detect stale results
    private var loadGeneration = 0
    /**
     * init calls start() and then loadBattle, so both lazy delegates are created during
     * construction, after viewModelScope and the state accessors exist.
     */
    private val marketsDelegate by lazy {
        ArenaBattleMarketsDelegate(
            marketsMapper = marketsMapper,
            analyticsMapper = analyticsMapper,
            betSlip = betSlip,
            analyticsEngine = analyticsEngine,
            dispatcherProvider = dispatcherProvider,
            scope = viewModelScope,
            currentState = ::getState,
            mutateState = ::updateState,
        )
    }
    private val commentsDelegate by lazy {
        ArenaBattleCommentsDelegate(commentsMapper, ::getState, viewModelScope)
    }

    init {
        // The feature flags are written into state before the first load so that the UI can hide
        // disabled widgets while loading.
        updateState {
            copy(
                isPollEnabled = pollEnabled,
                isCommentsEnabled = commentsEnabled,
                isStatisticsEnabled = statisticsEnabled,
            )
        }
        marketsDelegate.start()
        loadBattle()
    }

    /**
     * Any failure other than cancellation becomes an empty ArenaPoll, so a failed poll never fails
     * the battle load. CancellationException is rethrown to keep coroutine cancellation working.
     * Unauthorized errors are not logged.
     */
    private suspend fun loadPoll(battleId: String): ArenaPoll = runCatching { getPoll(battleId).getOrThrow() }
        .getOrElse {
            if (it is CancellationException) throw it
            if (it !is ArenaUnauthorizedException) {
                Logger3.logInfo(TAG, it.message)
            }
            ArenaPoll()
        }

    /**
     * The poll loop calls this to refresh the poll. It does nothing when there is no poll, when
     * the live state is shown or while a vote is running, because the vote response carries its
     * own poll.
     */
    private suspend fun refreshPoll() {
        val snapshot = getState()
        if (snapshot.poll == null || snapshot.canShowLiveState) return
        if (voteJob?.isActive == true) return

        // The generation is captured before the network call. For example, if 3 is captured and a
        // vote succeeds meanwhile (loadGeneration becomes 4), the refreshed poll is discarded
        // instead of overwriting the newer poll from the vote.
        val generation = loadGeneration
        val result = getPoll(snapshot.battleId)
        // If polling was stopped during the request, this throws, so the result of a cancelled
        // loop is never applied.
        coroutineContext.ensureActive()
        result
            .onSuccess { poll ->
                if (
                    generation != loadGeneration ||
                    voteJob?.isActive == true ||
                    !getState().isContent ||
                    getState().canShowLiveState
                ) return@onSuccess
                updateState { copy(poll = poll) }
            }
            .onFailure {
                if (it !is ArenaUnauthorizedException) {
                    Logger3.logInfo(TAG, it.message)
                }
            }
    }

    /**
     * Each intent is tracked only after it has been handled, and with the resulting state. For
     * OnScreenStarted this happens after startPolling has suspended and returned.
     */
    override suspend fun handleEvent(event: BattleScreenIntent) {
        when (event) {
            is BattleScreenIntent.OnHeadToHeadTabSelected -> marketsDelegate.selectHeadToHeadTab(event.key)
            is BattleScreenIntent.OnPlayerFilterSelected -> marketsDelegate.selectPlayerFilter(event.playerId, event.key)
            is BattleScreenIntent.OnMarketSelectionClicked -> marketsDelegate.selectMarket(event.selection)
            is BattleScreenIntent.OnPlayerVoted -> vote(event.side)
            BattleScreenIntent.OnExitClicked -> setEffect { BattleScreenEffect.Exit }
            BattleScreenIntent.OnGoBackClicked -> setEffect { BattleScreenEffect.GoBack }
            BattleScreenIntent.OnRefreshClicked -> loadBattle()
            BattleScreenIntent.OnScreenStarted -> startPolling()
            // Only the poll loop stops here. Comments, markets and statistics work keeps running
            // in viewModelScope.
            BattleScreenIntent.OnScreenStopped -> pollingJob?.cancel()
            BattleScreenIntent.OnWriteCommentClicked -> runChatAction { commentsDelegate.viewAll() }
            BattleScreenIntent.OnSeeAllDuelsClicked -> setEffect { BattleScreenEffect.GoBack }
            BattleScreenIntent.OnWatchLiveMarketsClicked -> openLiveEvent()
            BattleScreenIntent.OnMatchStarted -> onMatchStart()
            BattleScreenIntent.OnTimerRestoreRequested -> restoreTimer()
            BattleScreenIntent.OnChatRetryClicked -> runChatAction { commentsDelegate.retry() }
            BattleScreenIntent.OnCommentsSheetDismissed -> runChatAction { commentsDelegate.dismiss() }
            BattleScreenIntent.OnCommentsSheetEndReached -> runChatAction { commentsDelegate.loadMore() }
            BattleScreenIntent.OnCommentsSheetRetryClicked -> runChatAction { commentsDelegate.retryPage() }
            BattleScreenIntent.OnViewAllCommentsClicked -> runChatAction { commentsDelegate.viewAll() }
            is BattleScreenIntent.OnChatSideSelected -> runChatAction { commentsDelegate.selectSide(event.side) }
            is BattleScreenIntent.OnCommentLikeClicked -> runChatAction {
                commentsDelegate.react(event.side, event.commentId)
            }
            is BattleScreenIntent.OnCommentSubmitted -> runChatAction { commentsDelegate.submit(event.body) }
            is BattleScreenIntent.OnPlayerMarketsExpansionToggled -> Unit
        }
        analyticsEventHelper.track(event, getState(), analyticsMapper)
    }

    /**
     * Gates every chat action on comments being enabled and the screen showing pre-match content,
     * so comment requests never run on loading, error or live screens.
     */
    private inline fun runChatAction(action: () -> Unit) {
        if (commentsEnabled && getState().isContent && !getState().canShowLiveState) {
            action()
        } else {
            Logger3.log(4, TAG, "Ignoring a chat action outside enabled pre-match content")
        }
    }

    private fun openLiveEvent() {
        val eventId = getState().eventId
        if (eventId == null) {
            Logger3.logInfo(TAG, "Ignoring the live event of a battle without an event")
        } else {
            setEffect { BattleScreenEffect.OpenLiveEvent(eventId) }
        }
    }

    /**
     * Resynchronises the countdown, for example after the app returns from the background. With 45
     * seconds remaining, the countdown restarts at 45. With 0 or fewer seconds remaining, the
     * countdown is stopped and onMatchStart is triggered. Without a start time, or once the live
     * state is shown, the countdown is only stopped.
     */
    private fun restoreTimer() {
        val currentState = getState()
        if (!currentState.isContent) {
            Logger3.log(4, TAG, "Ignoring timer restoration before battle content is available")
            return
        }

        val remainingSeconds = currentState.startTime?.let { timeWrapper.secondsUntil(it.time) }
        if (!currentState.canShowLiveState && remainingSeconds != null && remainingSeconds > 0) {
            startCountdown(remainingSeconds)
        } else {
            setEffect { BattleScreenEffect.StopCountdown }
            if (!currentState.canShowLiveState && remainingSeconds != null) {
                onMatchStart()
            }
        }
    }

    private fun loadBattle() {
        // Incrementing the generation invalidates any poll refresh already in flight. The
        // cancellations below keep results of the previous load or vote from landing on the new
        // screen.
        loadGeneration++
        loadBattleJob?.cancel()
        voteJob?.cancel()
        selectedVoteSide = null
        marketsDelegate.cancelRender()
        commentsDelegate.reset()
        statisticsJob?.cancel()
        updateState { copy(screenState = BattleScreenContract.BattleScreenState.LOADING) }
        loadBattleJob = viewModelScope.launch {
            val battleId = getState().battleId
            // The poll request runs concurrently with the battle request. loadPoll never fails
            // except on cancellation, so awaiting it later cannot throw a poll error.
            val pollDeferred = if (pollEnabled) async { loadPoll(battleId) } else null
            val battleResult = runCatching { getBattle(battleId).getOrThrow() }
            ensureActive()
            // A battle failure also cancels the poll request, because the poll is useless without
            // the battle, and then shows the error state.
            val battle = battleResult.getOrElse {
                pollDeferred?.cancel()
                if (it is CancellationException) throw it
                Logger3.logException(it)
                updateState { copy(screenState = BattleScreenContract.BattleScreenState.UNKNOWN_ERROR) }
                return@launch
            }

            // Player images are preloaded before the content is shown, but for at most 10 seconds.
            // On timeout the load continues with whatever images were cached.
            withTimeoutOrNull(10_000) {
                imagePreloader.preload(
                    battle.players.flatMap { player ->
                        listOfNotNull(player.images.battle, player.images.avatar)
                    }
                )
            }

            // This is null when polls are disabled, and an empty ArenaPoll when the poll request
            // failed.
            val poll = pollDeferred?.await()

            val startsInSeconds = timeWrapper.secondsUntil(battle.startTime)
            val players = duelMapper.toPlayerCards(battle.players)
            // A start time already reached (0 or less) goes straight to the started state, without
            // a poll, a countdown, markets, comments or statistics.
            if (startsInSeconds <= 0) {
                updateState {
                    copy(screenState = BattleScreenState.Started(battle = battle, players = players))
                }
            } else {
                updateState {
                    copy(screenState = BattleScreenState.Content(battle = battle, poll = poll, players = players))
                }
                startCountdown(startsInSeconds)
                marketsDelegate.render(battle, ::onEvent)
                if (commentsEnabled) commentsDelegate.loadComments(ArenaSide.HOME)
                if (statisticsEnabled) {
                    statisticsJob?.cancel()
                    // Statistics need the first two player cards to be present and both to have an
                    // obrariaId. Otherwise statistics are skipped.
                    val homeObrariaId = players.getOrNull(0)?.obrariaId
                    val awayObrariaId = players.getOrNull(1)?.obrariaId
                    if (homeObrariaId != null && awayObrariaId != null) {
                        statisticsJob = viewModelScope.launch {
                            loadStatistics(
                                homeObrariaId = homeObrariaId,
                                awayObrariaId = awayObrariaId,
                                players = players,
                            )
                        }
                    } else {
                        Logger3.logInfo(TAG, "Ignoring the statistics of a duel without both players' Obraria IDs")
                    }
                }
            }
        }
    }

    /**
     * Switches pre-match content to the live state once the start time has actually passed.
     */
    private fun onMatchStart() {
        val currentState = getState()
        if (!currentState.isContent || currentState.canShowLiveState) {
            Logger3.log(4, TAG, "Ignoring match start outside pre-match content")
            return
        }

        val remainingSeconds = currentState.startTime?.let { timeWrapper.secondsUntil(it.time) }
        // This guards against an early timer signal: the countdown restarts with the real
        // remaining time. With a null start time, startCountdown does nothing.
        if (remainingSeconds == null || remainingSeconds > 0) {
            Logger3.log(4, TAG, "Ignoring match start without an elapsed start time")
            startCountdown(remainingSeconds)
            return
        }

        // After the switch to live, any pending vote, the poll loop and the comments are torn
        // down, and the markets delegate shows live markets.
        updateState { copy(screenState = BattleScreenContract.BattleScreenState.LIVE_STARTED) }
        voteJob?.cancel()
        selectedVoteSide = null
        pollingJob?.cancel()
        commentsDelegate.reset()
        marketsDelegate.showLive()
    }

    private fun startCountdown(remainingSeconds: Long?) {
        if (remainingSeconds != null && remainingSeconds > 0) {
            setEffect { BattleScreenEffect.Countdown(remainingSeconds) }
        }
    }

    /**
     * The loop waits before each refresh, so the first poll update comes one interval after the
     * screen starts. Cancelling the old job first prevents duplicate loops on repeated starts.
     */
    private suspend fun startPolling() {
        pollingJob?.cancel()
        if (pollEnabled) {
            pollingJob = viewModelScope.launch {
                while (isActive) {
                    delay(pollIntervalMs)
                    refreshPoll()
                }
            }
        }

        val currentState = getState()
        if (!currentState.isContent) return
        if (!commentsEnabled || currentState.canShowLiveState) {
            Logger3.log(4, TAG, "Ignoring a chat action outside enabled pre-match content")
            return
        }

        // On return to the screen, comments for the current side are reloaded if their last load
        // failed, and the paginator retries any failed page.
        val side = commentsDelegate.currentSide()
        if (commentsDelegate.status(side) == ArenaCommentsStatus.ERROR) {
            commentsDelegate.loadComments(side)
        }
        commentsDelegate.paginator(side)?.retry()
    }

    /**
     * Guards a vote: it needs pre-match content, a poll and a player on the chosen side.
     */
    private fun vote(side: ArenaSide) {
        val currentState = getState()
        if (!currentState.isContent || currentState.canShowLiveState) {
            Logger3.log(4, TAG, "Ignoring a vote outside pre-match content")
            return
        }
        val playerId = hypeCardMapper.getPlayerIdForSide(side, currentState.players)
        if (currentState.poll == null || playerId == null) {
            Logger3.logInfo(TAG, "Ignoring a vote without a hype card or a player on side $side")
            return
        }
        // A vote still pending takes precedence over the confirmed vote. For example, with
        // votedSide HOME and nothing pending, tapping HOME does nothing.
        if (side == (selectedVoteSide ?: currentState.votedSide)) return

        val now = SystemClock.elapsedRealtime()
        val lastVoteTime = lastVoteTimeMs
        // A tap at 10_000 ms followed by one at 11_500 ms (difference 1_500 ≤ 2_000) is ignored.
        // One at 12_001 ms is accepted. A difference exactly equal to the cooldown is also
        // rejected.
        if (lastVoteTime != null && now - lastVoteTime <= switchCooldownMs) return

        lastVoteTimeMs = now
        voteJob?.cancel()
        selectedVoteSide = side
        voteJob = viewModelScope.launch {
            submitVote(currentState, playerId, side)
        }
    }

    /**
     * Sends the vote and applies the result. ensureActive after the request drops results from
     * votes cancelled by a newer vote, a reload or the match start.
     */
    private suspend fun submitVote(
        currentState: BattleScreenUiState,
        playerId: Long,
        side: ArenaSide,
    ) {
        val result = votePoll(playerId, currentState.battleId)
        coroutineContext.ensureActive()
        selectedVoteSide = null

        result
            .onSuccess { newPoll ->
                loadGeneration++
                updateState { copy(poll = newPoll) }
                if (
                    commentsEnabled &&
                    getState().isContent &&
                    !getState().canShowLiveState
                ) {
                    // Comments reload for the side just voted for, so the chat follows the user's
                    // pick.
                    commentsDelegate.loadComments(side)
                } else {
                    Logger3.log(4, TAG, "Ignoring a chat action outside enabled pre-match content")
                }
            }
            .onFailure {
                if (it is CancellationException) throw it
                if (it is ArenaUnauthorizedException) {
                    // An unauthorized error asks the user to log in instead of reporting a failed
                    // vote.
                    setEffect { BattleScreenEffect.RequireLogin }
                } else {
                    Logger3.logInfo(TAG, it.message)
                    setEffect { BattleScreenEffect.VoteFailed }
                }
            }
    }

    /**
     * Both players' statistics are fetched concurrently. If either request fails, the failure is
     * logged and the existing statistics are left unchanged, so partial data is never shown.
     */
    private suspend fun loadStatistics(
        homeObrariaId: Long,
        awayObrariaId: Long,
        players: List<PlayerCardUIModel>,
    ) = coroutineScope {
        val home = async { getPlayerStatistics(homeObrariaId) }
        val away = async { getPlayerStatistics(awayObrariaId) }
        val homeStats = home.await().getOrElse {
            Logger3.logInfo(TAG, it.message)
            null
        }
        val awayStats = away.await().getOrElse {
            Logger3.logInfo(TAG, it.message)
            null
        }
        // Checks for cancellation after both requests complete, so statistics from a load that was
        // replaced by a reload are not written.
        ensureActive()
        if (homeStats == null || awayStats == null) return@coroutineScope
        updateState { copy(statistics = statisticsMapper.mapStatistics(players, homeStats, awayStats)) }
    }

    /**
     * Builds a view model for one battle id, which becomes the initial state's battleId.
     */
    fun interface Factory {
        fun create(battleId: String): BattleScreenViewModel
    }

    companion object {
        internal val TAG: String = BattleScreenViewModel::class.java.simpleName
        /**
         * This is the poll refresh interval, in milliseconds, used when the configured rate is
         * missing or not positive.
         */
        private const val DEFAULT_POLL_INTERVAL_MS = 20_000L
    }
}
