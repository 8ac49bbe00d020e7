/*
 * Runs one live trivia game screen by wiring connection, game-event, chat, video, audio and error
 * helpers around one shared state. All background work runs on a single IO-dispatched scope, where
 * uncaught failures are only logged. Startup sets the user name, loads the how-to-play article,
 * connects to the game and mirrors the mute setting into state. handleEvent turns each user intent
 * into state updates, use case calls, chat sends or one-shot effects, then passes the intent to
 * analytics. Leaderboard loads share one leaderboardJob, so fetching and caching skip starting
 * while another load is active, and disconnect tears down the connection jobs and chat.
 */
package trivia.presentation

import androidx.lifecycle.viewModelScope
import com.selrinix.logging.logWarn
import com.selrinix.mvi.CoreViewModel
import com.selrinix.scripting.deeplink.DeepLinkBridge
import com.selrinix.utils.concurrency.DispatcherProvider
import common.helpers.SbCasinoUserHelper
import common.helpers.analytics.EventTracker
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import social.core.presentation.helpers.pools.RaltefenPlayerVideoPool
import trivia.domain.models.ViewerStatus
import trivia.presentation.handlers.TriviaChatHelper
import trivia.presentation.handlers.TriviaConnectionHandler
import trivia.presentation.handlers.TriviaGameEventHandler
import trivia.presentation.handlers.TriviaStateHandlers
import trivia.presentation.handlers.TriviaVideoHandler
import trivia.presentation.handlers.ServerClock
import trivia.presentation.mappers.TriviaAnalyticsMapper
import trivia.presentation.mappers.TriviaUiMapper
import trivia.presentation.models.TriviaMessage
import trivia.presentation.models.TriviaMessages
import trivia.presentation.components.errors.LeaderboardResultsError
import trivia.presentation.components.errors.DifficultiesError
import trivia.presentation.components.errors.DisruptedError
import trivia.presentation.components.errors.ResultsSafeError
import trivia.presentation.components.errors.UnavailableError
import trivia.presentation.components.errors.ConnectionLostError
import trivia.helpers.AudioPlayer
import trivia.helpers.AudioStateHolder
import trivia.helpers.TriviaAudioManager
import trivia.domain.usecases.ConnectToChatUseCase
import trivia.domain.usecases.ChatRepositoryUseCase
import trivia.domain.usecases.GameRepositoryUseCase
import trivia.domain.usecases.GetChatUseCase
import trivia.domain.usecases.GetHowToPlayArticleUseCase
import trivia.domain.usecases.GetTriviaLeaderboardUseCase
import trivia.domain.usecases.GetTriviaPlayerInfoUseCase
import trivia.domain.usecases.JoinGameUseCase
import trivia.domain.usecases.ProfileRepositoryUseCase
import trivia.domain.usecases.RepositoryUseCase
import trivia.domain.usecases.SendMessageUseCase
import trivia.domain.usecases.SendReactionUseCase
import kotlin.random.Random
import kotlin.time.Duration.Companion.milliseconds

class TriviaGameViewModel(
    private val mapper: TriviaUiMapper,
    private val getGameEventsUseCase: GameRepositoryUseCase,
    private val getGameStatusUseCase: ProfileRepositoryUseCase,
    private val connectToTriviaUseCase: ChatRepositoryUseCase,
    private val joinGameUseCase: JoinGameUseCase,
    private val dispatcherProvider: DispatcherProvider,
    private val userHelper: SbCasinoUserHelper,
    private val sendTriviaEventsUseCase: RepositoryUseCase,
    private val playerPool: RaltefenPlayerVideoPool,
    internal val audioController: AudioPlayer,
    private val settingsHelper: AudioStateHolder,
    private val getTriviaLeaderboardUseCase: GetTriviaLeaderboardUseCase,
    private val connectToChatUseCase: ConnectToChatUseCase,
    private val sendMessageUseCase: SendMessageUseCase,
    private val getChatUseCase: GetChatUseCase,
    private val getTriviaPlayerInfoUseCase: GetTriviaPlayerInfoUseCase,
    private val timeUtils: ServerClock,
    private val triviaAnalyticsMapper: TriviaAnalyticsMapper,
    private val analyticsEventHelper: EventTracker,
    private val deepLinkJavascript: DeepLinkBridge,
    private val getHowToPlayArticleUseCase: GetHowToPlayArticleUseCase,
    private val sendReactionUseCase: SendReactionUseCase,
    internal val gameId: Int
) : CoreViewModel<ViewIntent, TriviaGameState, TriviaGameAction>(TriviaGameState()) {

    /**
     * Holds whichever leaderboard load is running, whether fetchLeaderboard or cacheLeaderboard
     * started it. Both check isActive before starting, and showLeaderboard cancels it before
     * forcing a fresh fetch.
     */
    private var leaderboardJob: Job? = null
    /**
     * Any exception escaping a coroutine launched on scope ends here and is only logged as a
     * warning. The screen stays in whatever state it last had instead of the app crashing.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        logWarn("TriviaGameViewModel", "Exception caught: $throwable")
    }
    /**
     * Tying work to viewModelScope cancels it when the view model is cleared, and the IO
     * dispatcher keeps network and collection work off the main thread.
     */
    internal val scope =
        viewModelScope + dispatcherProvider.ioDispatcher + exceptionHandler

    /**
     * The helpers are built lazily on first use. They can reference one another, as errorHandler
     * does with connectionHandler, without depending on declaration order.
     */
    private val audioManager by lazy { TriviaAudioManager(audioController, settingsHelper) }
    private val videoHandler by lazy { TriviaVideoHandler(playerPool, scope, dispatcherProvider) }

    /**
     * Bundles the callbacks that the OnErrorAction branch of handleEvent relies on. tryRestoreGame
     * reconnects with isReconnection = true, unlike the first connection made in init.
     */
    internal val errorHandler by lazy {
        TriviaStateHandlers(
            setEffect = { effect -> setEffect { effect } },
            currentState = { getState() },
            tryRestoreGame = {
                scope.launch { connectionHandler.connectToGame(gameId = gameId, isReconnection = true) }
            },
            onFetchLeaderboard = ::fetchLeaderboard,
            disconnect = ::disconnect
        )
    }

    /**
     * Receives every game event forwarded by connectionHandler and reads and writes state through
     * lambdas. It calls back into fetchUserPoints, showLeaderboard and cacheLeaderboard and drives
     * the video helper.
     */
    private val eventHandler by lazy {
        TriviaGameEventHandler(
            mapper = mapper,
            timeUtils = timeUtils,
            getState = { getState() },
            updateState = { reducer -> updateState(reducer) },
            onFetchUserPoints = ::fetchUserPoints,
            showLeaderboard = ::showLeaderboard,
            cacheLeaderboard = ::cacheLeaderboard,
            playVideo = videoHandler::playVideo,
            preloadVideos = videoHandler::preloadVideos
        )
    }

    /**
     * selectedEmojis is a lambda, so the chat helper always reads the emoji set of the current
     * reaction rather than a copy taken at construction.
     */
    private val chatHelper by lazy {
        TriviaChatHelper(
            mapper = mapper,
            connectToChatUseCase = connectToChatUseCase,
            sendMessageUseCase = sendMessageUseCase,
            getChatUseCase = getChatUseCase,
            selectedEmojis = { getState().reaction?.emojis },
            scope = scope
        )
    }

    /**
     * This handler can replace only the screen field of state. Game events go on to eventHandler,
     * and chat connect and reconnect callbacks go on to chatHelper.
     */
    private val connectionHandler by lazy {
        TriviaConnectionHandler(
            updateState = { newScreen ->
                updateState { copy(screen = newScreen) }
            },
            setEffect = { effect -> setEffect { effect } },
            getGameEventsUseCase = getGameEventsUseCase,
            connectToChatUseCase = connectToChatUseCase,
            onGameEvent = { event -> eventHandler.handleGameEvent(event) },
            onChatConnected = { chatHelper.onConnected(it) },
            onChatReconnecting = { chatHelper.onReconnecting(it) },
            fetchUserPoints = ::fetchUserPoints,
            setStreamUrl = videoHandler::setStreamUrl,
            getUser = { userHelper.user },
            scope = scope,
            analytics = triviaAnalyticsMapper,
            getGameStatusUseCase = getGameStatusUseCase,
            connectToTriviaUseCase = connectToTriviaUseCase,
            joinGameUseCase = joinGameUseCase
        )
    }

    /**
     * Initializing this property forces chatHelper to be created while the view model is
     * constructed. A message counts as the user's own only when it is not a system message and its
     * user id equals the current chat user's id. For example, with a chat user id of 42, a message
     * from user 42 is own, while a system message is never own.
     */
    val chatMessagesFlow: Flow<TriviaMessages> = chatHelper.messages.map { messages ->
        TriviaMessages(
            messages.map { message ->
                val user = message.user
                val isSystem = user.id == "system"
                TriviaMessage(
                    message.id,
                    user.name,
                    message.text,
                    !isSystem && user.id == chatHelper.currentUser?.id,
                    isSystem,
                    message.emoji
                )
            }
        )
    }
    val chatConnectionStatusFlow = chatHelper.triviaConnections

    /**
     * Starts three independent coroutines whose completion order is not fixed. With no signed-in
     * user, the name falls back to Guest.
     */
    init {
        val user = userHelper.user
        val name = user?.userName ?: "Guest"
        updateState { copy(gameId = gameId, userName = name) }
        scope.launch {
            fetchHowToPlayArticle()
        }
        scope.launch {
            connectionHandler.connectToGame(gameId = gameId, isReconnection = false)
        }
        scope.launch {
            // Keeps collecting until the scope is cancelled, so every mute toggle reaches
            // state.isMuted.
            settingsHelper.isMuted.collect { isMuted ->
                updateState { copy(isMuted = isMuted) }
            }
        }
    }

    /**
     * A failed result is ignored, leaving howToPlayArticle unset.
     */
    private suspend fun fetchHowToPlayArticle() {
        val result = getHowToPlayArticleUseCase.execute(gameId)
        result.onSuccess { article ->
            updateState { copy(howToPlayArticle = article) }
        }
    }

    override suspend fun handleEvent(event: ViewIntent) {
        when (event) {
            is ViewIntent.OnSelectedAnswer -> {
                val answerId = event.answerId
                val currentScreen = getState().screen as? ViewState.InGameState.Question
                // Ignores answers when the screen is not a question, when answerId is -1, or when
                // that answer is already selected, so repeated taps send one AnswerQuestion event.
                // State is updated before the send is launched, so the selection shows even if the
                // send fails.
                if (currentScreen != null && answerId != -1 && answerId != currentScreen.selectedAnswerId) {
                    val questionId = currentScreen.inGameUiModel.id
                    val newState = currentScreen.copy(
                        inGameUiModel = currentScreen.inGameUiModel.copy(
                            selectedAnswer = answerId
                        ),
                        selectedAnswerId = answerId
                    )
                    updateState { copy(screen = newState) }
                    scope.launch {
                        sendTriviaEventsUseCase("AnswerQuestion", questionId, answerId)
                    }
                }
            }

            is ViewIntent.OnSetReaction -> updateState { copy(reaction = event.reaction) }
            // While loading, this always attempts a reconnect. Otherwise the error type decides:
            // lost connection reconnects, a leaderboard error re-fetches, the four listed terminal
            // errors exit the game, and any other error does nothing.
            ViewIntent.OnErrorAction -> {
                val state = errorHandler.currentState()
                if (state.isLoading) {
                    errorHandler.tryRestoreGame()
                } else {
                    val error = (state.screen as? ViewState.Error)?.errorType
                    error?.let {
                        when (it) {
                            is ConnectionLostError -> errorHandler.tryRestoreGame()
                            is LeaderboardResultsError -> errorHandler.onFetchLeaderboard()
                            is DifficultiesError,
                            is DisruptedError,
                            is ResultsSafeError,
                            is UnavailableError,
                                -> errorHandler.setEffect(TriviaGameAction.Exit)
                            else -> {}
                        }
                    }
                }
            }

            is ViewIntent.OnFinalCall -> eventHandler.analytics.trackFinalCall()
            is ViewIntent.OnCountdownTick -> eventHandler.analytics.trackCountdown()
            is ViewIntent.OnQuestionTimerExpired -> eventHandler.analytics.trackTimerExpired()
            is ViewIntent.OnSendChatMessage -> chatHelper.sendMessage(event.message)
            is ViewIntent.SendVibeMessage -> chatHelper.sendVibeMessage(event.vibeText, event.emoji, event.prefix)
            is ViewIntent.OnPostReactionMessage -> {
                // Sending the reaction is fire-and-forget, so the toast below does not depend on
                // whether the send succeeds.
                scope.launch {
                    sendReactionUseCase(getState().gameId, event.reaction)
                }

                // A toast needs both the emoji with the matching id in the selected reaction set
                // and a non-blank name. The name comes from the chat user first, then from
                // state.userName, and it becomes null when both are blank.
                val reaction = getState().reaction?.emojis?.firstOrNull { it.id == event.reaction }
                val user = chatHelper.currentUser?.name.orEmpty()
                    .ifBlank {
                        // Fallback to state if chat user not available
                        getState().userName.ifBlank { null }
                    }
                if (reaction != null && user != null) {
                    setEffect { TriviaGameAction.ShowToast(reaction, user) }
                }
            }

            is ViewIntent.ViewDeepLink -> deepLinkJavascript.openLink(event.url)
            is ViewIntent.OnTriviaRecommendationClicked -> {
                // Opens the link and then asks the screen to navigate back.
                deepLinkJavascript.openLink(event.url)
                setEffect { TriviaGameAction.TriggerBackNavigation }
            }

            is ViewIntent.OnToggleMute -> settingsHelper.toggleMute()

            else -> {}
        }
        // Runs after the when block for every intent, with the state read at that point.
        // Coroutines launched above may not have finished yet.
        analyticsEventHelper.track(event, getState(), triviaAnalyticsMapper)
    }

    /**
     * The game session and status jobs are cancelled before the handlers disconnect. Both
     * errorHandler and onCleared call this.
     */
    fun disconnect() {
        connectionHandler.gameSessionJob?.cancel()
        connectionHandler.statusEventsJob?.cancel()
        connectionHandler.disconnect()
        chatHelper.disconnect()
    }

    /**
     * Switches to the Snapshot screen at once and plays the leaderboard track as a non-winner. It
     * then waits a random 0 to 1999 ms before loading. The mapping uses the user count and points
     * captured at call time, not the values current when the response arrives.
     */
    fun fetchLeaderboard() {
        val currentState = getState()
        val currentGameId = currentState.gameId
        val currentUserCount = currentState.userCount

        // Returning here means a second call while a load runs neither restarts the load nor
        // changes the screen.
        if (leaderboardJob?.isActive == true) return

        updateState { copy(screen = ViewState.Snapshot(currentUserCount)) }
        audioManager.playLeaderboard(
            currentState.currentSoundTrack?.leaderboard, isWinner = false
        )
        leaderboardJob = scope.launch {
            delay(Random.nextLong(0L, 2000L).milliseconds)
            val result = getTriviaLeaderboardUseCase.execute(currentGameId)

            result.onSuccess { data ->
                val greetings = mapper.mapLeaderboard(data, currentUserCount, currentState.points)
                updateState { copy(screen = ViewState.Leaderboard(greetings)) }
                audioManager.playLeaderboard(
                    currentState.currentSoundTrack?.leaderboard,
                    isWinner = data.viewerStatus == ViewerStatus.WINNER
                )
            }
            // This error screen brings the user back here through OnErrorAction, which maps
            // LeaderboardResultsError to fetchLeaderboard.
            result.onFailure {
                updateState { copy(screen = ViewState.Error(LeaderboardResultsError.leaderboardResults)) }
            }
        }
    }

    // Shows the cached leaderboard if there is one, otherwise loads it
    private fun showLeaderboard() {
        val screen = getState().screen
        // Leaves an existing leaderboard or error screen untouched.
        if (screen is ViewState.Leaderboard || screen is ViewState.Error) return
        val currentState = getState()
        val cachedLeaderboard = currentState.leaderboard
        val currentUserCount = currentState.userCount
        // The cached board is shown with the current user count. For example, a board cached with
        // usersCount 120 shows 150 if userCount is now 150, and the winner sound depends on the
        // cached viewer status.
        if (cachedLeaderboard != null) {
            updateState {
                copy(screen = ViewState.Leaderboard(cachedLeaderboard.copy(usersCount = currentUserCount)))
            }
            audioManager.playLeaderboard(
                currentState.currentSoundTrack?.leaderboard,
                isWinner = cachedLeaderboard.viewerStatus == ViewerStatus.WINNER
            )
        } else {
            // Cancelling first matters because fetchLeaderboard returns early while any load is
            // active, including a pending cacheLeaderboard job.
            leaderboardJob?.cancel()
            fetchLeaderboard()
        }
    }

    /**
     * Prefetches the leaderboard into state.leaderboard without changing the screen. It is skipped
     * when a load is active or a board is already cached.
     */
    private fun cacheLeaderboard() {
        if (leaderboardJob?.isActive == true || getState().leaderboard != null) return
        val currentState = getState()
        val currentGameId = currentState.gameId
        val currentUserCount = currentState.userCount
        leaderboardJob = scope.launch {
            // Waits a random 0 to 2999 ms before the request. On failure nothing is cached, so a
            // later showLeaderboard falls back to fetching.
            delay(Random.nextLong(0L, 3000L).milliseconds)
            val result = getTriviaLeaderboardUseCase.execute(currentGameId)

            result.onSuccess { data ->
                val leaderboard = mapper.mapLeaderboard(data, currentUserCount, currentState.points)
                updateState { copy(leaderboard = leaderboard) }
            }
        }
    }

    /**
     * No job is kept for this load, so each call launches its own delayed request, and the last
     * success to arrive sets points.
     */
    private fun fetchUserPoints() {
        scope.launch {
            delay(Random.nextLong(0L, 2000L).milliseconds)
            val result = getTriviaPlayerInfoUseCase.execute(gameId)

            result.onSuccess { playerInfo ->
                updateState { copy(points = playerInfo.points) }
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Disconnecting stops game and chat traffic before the audio player is released.
        disconnect()
        audioController.release()
    }

    /**
     * Builds a view model bound to one game id, the only per-instance constructor argument.
     */
    interface Factory {
        fun create(gameId: Int): TriviaGameViewModel
    }
}
