/*
 * Renders a trivia game session from a view model keyed by the session id. The view model's state,
 * chat messages and chat connection status are layered inside a GlassBackdropLayer. In the
 * background layer, a fade picks between the waiting screen and in-game content, and in-game
 * content then picks a presenter, transition or question screen by the InGameState subtype. Three
 * timers are remembered once in TriviaGameScreen and handed both to the effect handler and to the
 * child screens, so effects from the view model drive the same timers the screens read. While
 * shown, the screen stays on, and it disconnects when its lifecycle stops.
 */
package trivia.presentation

import android.os.Build
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import com.betano.sportsbook.R
import com.selrinix.mvi.CollectEffects
import common.composables.glass.GlassBackdropLayer
import common.helpers.compose.Timer2
import common.helpers.compose.rememberTimerState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import social.core.presentation.helpers.video.RaltefenVideoPlayer
import trivia.domain.models.PlayerAnswerStatus
import trivia.presentation.TriviaGameContract.InGameState
import trivia.presentation.components.TriviaChatOverlay
import trivia.presentation.components.rememberTriviaChatUiState
import trivia.presentation.handlers.TriviaChatHelper
import trivia.presentation.models.TriviaCardType
import trivia.presentation.models.TriviaMessage
import trivia.presentation.models.TriviaMessages
import trivia.presentation.ui.game.TriviaInGameScreen
import trivia.presentation.ui.presenterScreen.TriviaPresenterScreen
import trivia.presentation.ui.transition.TriviaTransitionScreen
import trivia.presentation.ui.waiting.WaitingScreen

// ────────────────────────────────────────────────────────────────────────
// Sample data
// ────────────────────────────────────────────────────────────────────────

/** Sample chat messages. */
val sampleMessages = listOf(
    TriviaMessage(
        id = "1",
        authorName = "john_doe",
        text = "Great question!",
        reactionDrawable = null,
        isCurrentUser = false,
        authorColor = 56
    ),
    TriviaMessage(
        id = "2",
        authorName = "jane",
        text = "I knew it was Paris \uD83C\uDF89",
        reactionDrawable = null,
        isCurrentUser = true,
        authorColor = 48
    ),
    TriviaMessage(
        id = "3",
        authorName = "trivia_fan",
        text = "So easy",
        reactionDrawable = null,
        isCurrentUser = false,
        authorColor = 56
    )
)

/**
 * Stateless switch between the waiting screen and in-game content; every callback is passed
 * straight through to the chosen child.
 */
@Composable
private fun TriviaGameStateContent(
    uiState: TriviaGameState,
    onBackClick: () -> Unit,
    getPlayer: (String) -> RaltefenVideoPlayer?,
    waitingTimerState: Timer2,
    getReadyTimerState: Timer2,
    intermissionTimerState: Timer2,
    onPlayerTap: (String) -> Unit,
    leaveGame: () -> Unit,
    complete: () -> Unit,
    joinGame: () -> Unit,
    cancelRequest: () -> Unit,
    retryConnection: () -> Unit,
    onRulesClick: () -> Unit,
    onHelpClick: () -> Unit,
    onShareClick: () -> Unit,
    onDismissError: () -> Unit,
    onOptionSelected: (String) -> Unit,
    onMuteToggle: (Boolean) -> Unit,
) {
    // The content key is the class of inGameState, or null while waiting, so a fade runs only when
    // that class changes. For example, Intermission to Transition fades, but two Reveal states
    // with different answers update in place.
    AnimatedContent(
        targetState = uiState,
        transitionSpec = { fadeIn() togetherWith fadeOut() },
        contentKey = { state -> state.inGameState?.let { it::class } },
        label = "TriviaGameState"
    ) { state ->
        val inGameState = state.inGameState
        if (inGameState != null) {
            // The intermission timer is passed as timerState, which TriviaInGameContent uses both
            // for the presenter and as the question timer.
            TriviaInGameContent(
                uiState = inGameState,
                state = uiState,
                timerState = intermissionTimerState,
                waitingTimerState = waitingTimerState,
                getReadyTimerState = getReadyTimerState,
                onOptionSelected = onOptionSelected,
                retryConnection = retryConnection,
                onMuteToggle = onMuteToggle,
                cancelRequest = cancelRequest,
                onClose = onBackClick,
            )
        } else {
            // Shown whenever the state has no inGameState, that is, before or outside an active
            // round.
            WaitingScreen(
                uiState = state,
                onBackClick = onBackClick,
                getPlayer = getPlayer,
                timerState = waitingTimerState,
                onPlayerTap = onPlayerTap,
                leaveGame = leaveGame,
                complete = complete,
                joinGame = joinGame,
                onRulesClick = onRulesClick,
                onHelpClick = onHelpClick,
                onShareClick = onShareClick,
                onDismissError = onDismissError,
            )
        }
    }
}

/**
 * Stateful wrapper — obtains viewModel, wires effects, drives state.
 */
@Composable
fun TriviaGameScreen(
    gameSessionId: Int,
    onBackClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // error throws IllegalStateException when no owner is provided, so the view model is always
    // stored in the nearest owner in composition.
    val activityViewModelStoreOwner =
        LocalViewModelStoreOwner.current
            ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
    // Keying by the session id gives each session its own instance in that store. For example, id
    // 42 becomes key "42", and coming back to 42 reuses the instance while the owner lives.
    val viewModel = hiltViewModel<TriviaGameViewModel, TriviaGameViewModel.Factory>(
        viewModelStoreOwner = activityViewModelStoreOwner,
        key = gameSessionId.toString(),
        creationCallback = { factory -> factory.create(gameSessionId) }
    )
    val stateHolderState by viewModel.stateFlow.collectAsStateWithLifecycle()
    // Starts from an empty message list until the flow first emits.
    val chatUi by viewModel.chatUsersFlow.collectAsStateWithLifecycle(initialValue = TriviaMessages(emptyList()))
    val connectionStatus by viewModel.chatMessagesFlow.collectAsStateWithLifecycle()
    // isConnected is true only while the chat status is CONNECTED, not any other value, and it is
    // passed to the overlay as its isConnected flag.
    val isConnected = connectionStatus == TriviaChatHelper.ConnectionStatus.CONNECTED
    // True for any status except DISCONNECTED while chat is enabled, CONNECTED included, so it can
    // be true together with isConnected.
    val isConnecting = stateHolderState.isChatEnabled && connectionStatus != TriviaChatHelper.ConnectionStatus.DISCONNECTED
    val context = LocalContext.current

    // The three timers survive recomposition and are the same instances that handleTriviaEffect
    // starts and stops.
    val intermissionTimerState = rememberTimerState(true)
    val waitingTimerState = rememberTimerState(false)
    val getReadyTimerState = rememberTimerState(false)

    // Remembering the method reference per view model keeps getPlayer stable across recompositions
    // for the children that receive it.
    val createPlayer = remember(viewModel) { viewModel::getPlayer }

    // Chat UI state
    val chatUiState = rememberTriviaChatUiState()
    // The labels are resolved during composition because handleTriviaEffect runs outside
    // composition, and they are keys of onEffect so a resource change rebuilds the handler.
    val vibeLabel = stringResource(R.string.trivia___chat_vibe)
    val reactedLabel = stringResource(R.string.trivia___chat_reacted)

    // Keeps the screen on while the game is shown
    val view = LocalView.current
    // The Unit key runs this once on entering composition, and onDispose clears the flag when the
    // screen leaves.
    DisposableEffect(Unit) {
        view.keepScreenOn = true
        onDispose { view.keepScreenOn = false }
    }

    // Disconnects when the screen is stopped
    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed on the lifecycle owner, so if the owner changes the old observer is removed before a
    // new one is added.
    DisposableEffect(lifecycleOwner) {
        // Only ON_STOP triggers disconnect; other lifecycle events are ignored here.
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_STOP) viewModel.disconnect()
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }

    // receiveAsFlow exposes the channel so that each effect is received by one collector only and
    // is consumed once.
    val effects: Flow<TriviaEffect> = viewModel.effects.receiveAsFlow()

    // Effect handler
    val onEffect = remember(
        intermissionTimerState,
        getReadyTimerState,
        waitingTimerState,
        viewModel,
        context,
        onBackClick,
        chatUiState,
        vibeLabel,
        reactedLabel,
    ) {
        // The handler is rebuilt whenever a timer, the view model, the context, the back callback,
        // the chat state or a label changes, so it never calls stale references.
        TriviaEffectHandler@{ effect: TriviaEffect ->
            handleTriviaEffect(
                effect = effect,
                waitingTimerState = waitingTimerState,
                getReadyTimerState = getReadyTimerState,
                intermissionTimerState = intermissionTimerState,
                stateHolder = viewModel,
                context = context,
                onBackClick = onBackClick,
                chatUiState = chatUiState,
                vibeLabel = vibeLabel,
                reactedLabel = reactedLabel,
            )
        }
    }

    // Effects go from the view model's channel into handleTriviaEffect through this collector.
    CollectEffects(effects = effects, onEffect = onEffect)

    // VERSION_CODES.R is API 30, so the backdrop is enabled only on API 31 and above.
    val isBackdropEnabled = Build.VERSION.SDK_INT > Build.VERSION_CODES.R

    // The game content is the background, TriviaLayoutContent sits in the middle, and the chat
    // overlay is the foreground, all reading the same collected state.
    GlassBackdropLayer(
        modifier = modifier.fillMaxSize(),
        background = {
            TriviaGameStateContent(
                uiState = stateHolderState,
                onBackClick = onBackClick,
                getPlayer = createPlayer,
                waitingTimerState = waitingTimerState,
                getReadyTimerState = getReadyTimerState,
                intermissionTimerState = intermissionTimerState,
                onPlayerTap = viewModel::onPlayerTap,
                leaveGame = viewModel::leaveGame,
                complete = viewModel::complete,
                joinGame = viewModel::joinGame,
                cancelRequest = viewModel::cancelRequest,
                retryConnection = viewModel::retryConnection,
                onRulesClick = viewModel::onRulesClick,
                onHelpClick = viewModel::onHelpClick,
                onShareClick = viewModel::onShareClick,
                onDismissError = viewModel::onDismissError,
                onOptionSelected = viewModel::onOptionSelected,
                onMuteToggle = viewModel::onMuteToggle,
            )
        },
        content = {
            TriviaLayoutContent(
                uiState = stateHolderState,
            )
        },
        foreground = {
            TriviaChatOverlay(
                chatUiState = chatUiState,
                isConnected = isConnected,
                getPlayer = createPlayer,
                viewModel = viewModel,
                onBackClick = onBackClick,
                isConnecting = isConnecting,
                intermissionTimerState = intermissionTimerState,
                uiState = stateHolderState,
                messages = chatUi,
            )
        },
        backdropPolicy = 0.125f,
        blur = 96L,
        enabled = isBackdropEnabled
    )
}

/**
 * In-game content for the current [InGameState].
 */
@Composable
private fun TriviaInGameContent(
    uiState: InGameState,
    state: TriviaGameState,
    timerState: Timer2,
    waitingTimerState: Timer2,
    getReadyTimerState: Timer2,
    onOptionSelected: (String) -> Unit,
    retryConnection: () -> Unit,
    onMuteToggle: (Boolean) -> Unit,
    cancelRequest: () -> Unit,
    onClose: () -> Unit,
) {
    // Exhaustive over the four InGameState subtypes handled below.
    when (uiState) {
        is InGameState.Intermission -> {
            // The mute flag comes from the full game state, not from the intermission model.
            TriviaPresenterScreen(
                uiUiModel = uiState.ui,
                isIntro = uiState.isIntro,
                intermissionTimerState = timerState,
                onMuteToggle = onMuteToggle,
                isMuted = state.isMuted,
            )
        }

        is InGameState.Transition -> {
            TriviaTransitionScreen(uiState.ui, null)
        }

        is InGameState.GetReady, is InGameState.Reveal -> {
            // The Unit key stops the waiting timer once, when a GetReady or Reveal state is first
            // composed here.
            LaunchedEffect(Unit) { waitingTimerState.stop() }

            // Read during composition so the value can serve as a remember key below.
            val isCountdownRunning = getReadyTimerState.isRunning()
            // Null for GetReady, so only a reveal's answer status affects the key.
            val revealStatus = (uiState as? InGameState.Reveal)?.ui?.answerStatus

            // Recomputed when the subtype, the countdown flag or the reveal status changes.
            // GetReady gives WAITING while the countdown is not running and COUNTDOWN once it
            // runs; Reveal maps the player's answer status.
            val cardType = remember(uiState::class, isCountdownRunning, revealStatus) {
                when (uiState) {
                    is InGameState.GetReady -> if (!getReadyTimerState.isRunning()) TriviaCardType.WAITING else TriviaCardType.COUNTDOWN
                    is InGameState.Reveal -> when (uiState.ui.answerStatus) {
                        // A WRONG answer is shown with the ERROR card type.
                        PlayerAnswerStatus.CORRECT -> TriviaCardType.CORRECT
                        PlayerAnswerStatus.WRONG -> TriviaCardType.ERROR
                        PlayerAnswerStatus.NO_ANSWER -> TriviaCardType.NO_ANSWER
                    }
                    else -> TriviaCardType.WAITING
                }
            }

            // GetReady and Reveal both provide ui and questionIndex. The get-ready timer drives
            // the countdown and the intermission timer the question.
            TriviaInGameScreen(
                uiUiModel = uiState.ui,
                cardType = cardType,
                questionIndex = uiState.questionIndex,
                countdownTimerState = getReadyTimerState,
                questionTimerState = timerState,
                pendingReaction = state.pendingReaction,
                onOptionSelected = onOptionSelected,
                onClose = onClose,
                retryConnection = retryConnection,
                onGuestRetry = null,
                cancelRequest = cancelRequest,
            )
        }
    }
}
