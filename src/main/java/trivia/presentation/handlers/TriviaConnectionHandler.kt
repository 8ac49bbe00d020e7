/*
 * Finds and joins a trivia game, then keeps its socket connection and event streams running.
 * startConnectionSequence is the entry point, and tryRestoreGame launches it on scope. It fetches
 * the game and passes each fetched copy to onGameFound. It calls connectToGame once isJoinable
 * holds. connectToGame opens the socket repository and starts two collectors: one for game events
 * and one for hub status events. All state changes go through mutateState, one-off UI effects go
 * through setEffect, and failures and lifecycle moments are reported through the injected
 * callbacks. The two job fields stop repeated connects from starting duplicate collectors.
 */
package trivia.presentation.handlers

import renlaFen.presentation.helpers.executeWithRetry
import com.selrinix.android_utils.storage.AvailabilityFlowCollector
import com.selrinix.logging.Logger3
import com.selrinix.logging.targets.LoggerType
import com.selrinix.signalr.HubEvent
import com.selrinix.utils.concurrency.DispatcherProvider
import common.helpers.SbCasinoUserHelper
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import stories.fragments.StoryActionFunction
import trivia.domain.models.TriviaEvent
import trivia.domain.models.TriviaGameModel
import trivia.domain.usecases.ChatRepositoryUseCase
import trivia.domain.usecases.GameRepositoryUseCase
import trivia.domain.usecases.JoinGameUseCase
import trivia.domain.usecases.ProfileRepositoryUseCase
import trivia.domain.usecases.RepositoryUseCase
import trivia.presentation.ConnectionAction
import trivia.presentation.HandlerAction
import trivia.presentation.ModelSupplier
import trivia.presentation.PitchAction
import trivia.presentation.ToastAction
import trivia.presentation.TriviaGameAction
import trivia.presentation.TriviaGameState
import trivia.presentation.TriviaGameValueHandler
import trivia.presentation.mappers.TriviaUiMapper

internal class TriviaConnectionHandler(
    private val joinGameUseCase: JoinGameUseCase,
    private val connectToTriviaUseCase: ChatRepositoryUseCase,
    private val getGameEventsUseCase: GameRepositoryUseCase,
    private val getGameStatusUseCase: ProfileRepositoryUseCase,
    private val sendTriviaEventsUseCase: RepositoryUseCase,
    private val userHelper: SbCasinoUserHelper,
    private val dispatcherProvider: DispatcherProvider,
    private val mapper: TriviaUiMapper,
    private val timeUtils: ServerClock,
    private val scope: CoroutineScope,
    private val mutateState: ((TriviaGameState) -> TriviaGameState) -> Unit,
    private val setEffect: (TriviaGameAction) -> Unit,
    private val currentState: ModelSupplier,
    private val onGameEvent: suspend (TriviaEvent) -> Unit,
    private val onPreGameReady: TriviaGameValueHandler,
    private val onLateEntry: StoryActionFunction,
    private val onAnswerSubmitError: ConnectionAction,
    private val onSocketError: ToastAction,
    private val onSocketClosedFromError: PitchAction,
    private val onGameNotFoundError: HandlerAction,
    private val onFetchUserPoints: () -> Unit,
    private val onIdleVideoUrlReceived: (String) -> Unit,
) {
    /**
     * Replaced only when it is null or no longer active, so a second connectToGame call reuses the
     * collector that is already running.
     */
    internal var gameSessionJob: Job? = null
    internal var statusEventsJob: Job? = null
    /**
     * Syncs the server clock first so that secondsUntil is measured against server time. A game
     * needs a non-blank socket URL, plus either a blank lobby time or one already reached. For
     * example, a lobby time 5 seconds ahead gives false even when a socket URL is present.
     */
    fun isJoinable(game: TriviaGameModel): Boolean {
        timeUtils.syncServerTime(game.serverTimestamp)
        val hasSocket = game.socketUrl.isNotBlank()
        val timeStr = game.lobbyStartTimestamp
        if (timeStr.isBlank()) return hasSocket
        return hasSocket && timeUtils.secondsUntil(timeStr) <= 0L
    }
    fun connectToGame(game: TriviaGameModel, gameId: Int) {
        // Without a customer id the join is dropped and reported through the game-not-found
        // callback.
        if (userHelper.user?.customerId == null) {
            onGameNotFoundError()
            return
        }
        Logger3.logWarn("TriviaConnectionHandler", "Connecting to game: ${game.socketUrl}", LoggerType.CONSOLE)
        // The flag is written inside the mutation by comparing the old currentGameId with gameId
        // before it is overwritten. It is read after mutateState returns, so this relies on
        // mutateState applying the lambda before returning.
        val isReconnect = Ref.BooleanRef()
        mutateState { state -> isReconnect.element = state.currentGameId == gameId; state.copy(currentGameId = gameId, phase = TriviaGamePhase.LOBBY, resultData = null, currentSocketUrl = game.socketUrl, currentSoundTrack = game.soundTrack) }
        val repository = connectToTriviaUseCase.repository
        // An already connected repository is left alone, so reconnecting to the same game keeps
        // the existing socket.
        if (!repository.isConnected()) {
            repository.connect(game.socketUrl, game.gameToken)
        }
        // A gameId equal to the previous one counts as late entry, so the soundtrack callback runs
        // and points are refetched.
        if (isReconnect.element) {
            onLateEntry(game.soundTrack)
            onFetchUserPoints()
        }
        if (gameSessionJob?.isActive != true) {
            gameSessionJob = getGameEventsUseCase.repository.repository.let { flow ->
                AvailabilityFlowCollector(flow = flow, onEvent = { event -> onGameEvent(event as TriviaEvent) }, dispatcher = 1).launchIn(scope)
            }
        }
        // Status events are handled on the default dispatcher rather than the collector's own.
        if (statusEventsJob?.isActive == true) return
        statusEventsJob = getGameStatusUseCase.repository.eventFlow.let { flow ->
            AvailabilityFlowCollector(flow = flow, onEvent = { event -> withContext(dispatcherProvider.defaultDispatcher) { onStatusEvent(event as HubEvent) } }, dispatcher = 1).launchIn(scope)
        }
    }
    private fun onStatusEvent(event: HubEvent) {
        when (event) {
            is HubEvent.SocketOpen -> {
                Logger3.log(4, "TriviaConnectionHandler", "Sending websocket join event")
                // The game id is read when the coroutine runs. The value -1 means no game is set,
                // so no JoinGame command is sent.
                scope.launch { currentState().currentGameId.let { id -> if (id != -1) sendTriviaEventsUseCase.repository.sendCommand("JoinGame", id) } }
                mutateState { state -> state.copy(connectionStatus = ConnectionBannerType.OPEN) }
            }
            is HubEvent.InvocationError -> {
                // Only these two method names are mapped to callbacks; other failed invocations
                // are ignored.
                when (event.method) {
                    "AnswerQuestion" -> onAnswerSubmitError()
                    "JoinGame" -> onSocketClosedFromError()
                }
            }
            is HubEvent.SocketError -> {
                // An error the hub will retry only raises the socket-error notice. Any other error
                // is handled as a closed socket.
                if (event.willTryReconnect) {
                    onSocketError()
                    return
                }
                onSocketClosedFromError()
            }
            is HubEvent.SocketClosed -> {
                // A close started by the user is not treated as an error.
                if (!event.byUser) onSocketClosedFromError()
            }
            else -> Unit
        }
    }
    suspend fun startConnectionSequence(gameId: Int, isRestore: Boolean) {
        val result = joinGameUseCase.execute(gameId).getOrNull()
        if (result == null) {
            onGameNotFoundError()
            return
        }
        Logger3.log(4, "TriviaConnectionHandler", "Next game found on initial attempt")
        onGameFound(result, isRestore)
        if (isJoinable(result)) {
            connectToGame(result, gameId)
            return
        }
        // Waits until one second before the lobby opens. With the lobby 30 s away, targetDelay is
        // 30 and the wait is 29 000 ms. A lobby time already past is coerced to 1, giving 0 ms.
        val targetDelay = timeUtils.secondsUntil(result.lobbyStartTimestamp).coerceAtLeast(1L)
        val waitTimeMillis = (targetDelay - 1L) * 1000L
        // Poll the game until its lobby has opened or the retries run out
        val (_, finalResult) = executeWithRetry(initialDelayMs = waitTimeMillis, retryDelayMs = 2000L, maxRetries = 10, isValid = { gameResult -> val game = gameResult?.getOrNull(); if (game != null) { onGameFound(game, isRestore); timeUtils.secondsUntil(game.lobbyStartTimestamp) <= 0L } else false }) { joinGameUseCase.execute(gameId) }
        // The final result is rechecked with isJoinable, because the poll's validity test checks
        // only the lobby time and not the socket URL.
        val finalGame = finalResult?.getOrNull()
        if (finalGame != null && isJoinable(finalGame)) {
            connectToGame(finalGame, gameId)
            return
        }
        Logger3.logDebug("TriviaConnectionHandler", "Polling finished. Game not ready or connectable.", LoggerType.CONSOLE)
        onGameNotFoundError()
    }
    /**
     * Runs without waiting. Points are fetched after the sequence ends, whether it connected or
     * reported an error.
     */
    fun tryRestoreGame(gameId: Int) {
        scope.launch { startConnectionSequence(gameId, true); onFetchUserPoints() }
    }
    /**
     * Runs for the first fetch and for every non-null poll result, so onPreGameReady can fire
     * several times when not restoring.
     */
    private fun onGameFound(game: TriviaGameModel, isRestore: Boolean) {
        timeUtils.syncServerTime(game.serverTimestamp)
        if (!isRestore) onPreGameReady(game.soundTrack)
        game.configuration?.idleVideoUrl?.let { if (it.isNotBlank()) onIdleVideoUrlReceived(it) }
        val startTimestamp = game.gameStartTimestamp
        val secondsUntilStart = timeUtils.secondsUntil(startTimestamp)
        // At exactly 0 seconds the preview and timer are still set but the phase is kept; only a
        // future start switches the phase to LOBBY.
        if (secondsUntilStart >= 0L) {
            mutateState { state -> state.copy(triviaPreview = mapper.mapToTriviaPreview(game), monetizationUrl = game.manufacturerTermsUrl, configuration = game.configuration, phase = if (secondsUntilStart > 0L) TriviaGamePhase.LOBBY else state.phase) }
            setEffect(TriviaGameAction.SetLobbyTimerTo(secondsUntilStart))
            return
        }
        // The game has already started, so no preview or lobby timer is set; only the terms URL
        // and configuration are refreshed.
        mutateState { state -> state.copy(monetizationUrl = game.manufacturerTermsUrl, configuration = game.configuration) }
    }
}
