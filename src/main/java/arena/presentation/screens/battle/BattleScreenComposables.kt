/*
 * Renders the battle screen. BattleScreenRoute collects the view model's state and effects, ties
 * refresh and screen start and stop to the lifecycle, and switches on screenState to show a
 * loading, error, live, closed or content view, with the comments panel composed after whichever
 * one is shown. In the content case, BattleMarketsSection lays out a header with both players over
 * a lazy list of markets. It delays the markets and the highlighted side until an entrance state
 * has settled. The comment draft and the expanded flag are local state changed both by UI
 * callbacks and by effects.
 */
package arena.presentation.screens.battle

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.compose.LifecycleStartEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import arena.presentation.components.BattleHeader
import arena.presentation.components.comments.BattleComments
import arena.presentation.components.errors.BattleScreenClosed
import arena.presentation.components.errors.BattleScreenError
import arena.presentation.components.errors.BattleScreenLive
import arena.presentation.components.player.PlayerAnimationState
import arena.presentation.models.ArenaSide
import com.betano.sportsbook.R
import com.raltefen.kds.kdsColors
import com.selrinix.mvi.CollectEffect
import com.selrinix.mvi.UiEvent
import common.helpers.compose.TimerState
import common.helpers.compose.rememberTimerState
import kotlinx.coroutines.flow.receiveAsFlow

@Composable
fun BattleMarketsSection(
    timer: TimerState,
    state: BattleScreenUiState,
    onEvent: (UiEvent) -> Unit,
    onCommentsToggle: (Boolean) -> Unit,
    modifier: Modifier,
) {
    // Players are read by position, and getOrNull yields null instead of throwing while fewer than
    // two players are in the list.
    val playerOne = state.players.getOrNull(0)
    val playerTwo = state.players.getOrNull(1)
    val eventInfo = state.eventInfo

    // The entrance animation starts over whenever another battle is shown
    val entranceState = remember(state.battleId) { MutableTransitionState(playerOne == null || playerTwo == null) }
    // The callback sets the entrance target to true. If a player was missing when the battle was
    // first shown, the state already starts at true, so markets are not held back; otherwise they
    // wait for this callback.
    val playerAnimation = remember(state.battleId) { PlayerAnimationState { entranceState.targetState = true } }

    // With eventInfo present, markets wait until the entrance state has actually reached true and
    // stopped moving (currentState true and isIdle). Without it, the target alone decides, so
    // markets appear as soon as the callback fires.
    val showMarkets =
        if (eventInfo != null) {
            entranceState.currentState && entranceState.isIdle
        } else {
            entranceState.targetState
        }
    val transition = updateTransition(showMarkets, label = "battleMarketsEntrance")
    // The chosen side is only passed on once markets show. If startTime is set, it must also wait
    // for the markets transition to settle at true, so the highlight never appears mid-animation.
    // In every other case NONE is passed.
    val selectedSide =
        if (showMarkets && (state.startTime == null || (transition.currentState && !transition.isRunning))) {
            state.selectedSide
        } else {
            ArenaSide.NONE
        }

    Column(
        modifier = modifier.fillMaxSize().background(kdsColors().background.primary, RectangleShape),
    ) {
        // Tapping either side of the header only sends a SelectSide event. The highlight comes
        // back through state.selectedSide.
        BattleHeader(
            onHomeClick = { onEvent(BattleScreenContract.Event.SelectSide(ArenaSide.HOME)) },
            onAwayClick = { onEvent(BattleScreenContract.Event.SelectSide(ArenaSide.AWAY)) },
        ) {
            BattlePlayersHeader(playerOne, playerTwo, timer)
        }
        // weight(1f) lets the list take all height left below the header inside the full-size
        // Column.
        LazyColumn(modifier = Modifier.fillMaxWidth().weight(1f)) {
            battleMarkets(
                playerOne = playerOne,
                playerTwo = playerTwo,
                eventInfo = eventInfo,
                state = state,
                playerAnimation = playerAnimation,
                selectedSide = selectedSide,
                entranceState = entranceState,
                showMarkets = showMarkets,
                onEvent = onEvent,
                transition = transition,
                onCommentsToggle = onCommentsToggle,
            )
        }
    }
}

@Composable
fun BattleScreenRoute(
    viewModel: BattleScreenViewModel,
    actions: BattleScreenActions,
    modifier: Modifier = Modifier,
) {
    // Collection pauses while the lifecycle is below STARTED, so state is not gathered in the
    // background.
    val state by viewModel.stateFlow.collectAsStateWithLifecycle()
    val timer = rememberTimerState(false)
    val fallbackErrorMessage = stringResource(R.string.something_went_wrong)
    val context = LocalContext.current
    // rememberSaveable keeps the typed draft and the expanded flag across configuration changes.
    var commentText by rememberSaveable { mutableStateOf("") }
    var showComments by rememberSaveable { mutableStateOf(false) }

    // The ON_START refresh hook only exists while the state is refreshable. When isRefreshable
    // turns false, the effect leaves composition and later starts no longer refresh.
    if (state.isRefreshable) {
        LifecycleEventEffect(Lifecycle.Event.ON_START) { viewModel.refresh() }
    }

    // Keyed on battleId, so switching battles runs onScreenStopped for the old one and
    // onScreenStarted again. It also pairs each start with a stop when the screen stops or leaves
    // composition.
    LifecycleStartEffect(state.battleId) {
        viewModel.onScreenStarted()
        onStopOrDispose { viewModel.onScreenStopped() }
    }

    // derivedStateOf limits recomposition to real changes of isFinished instead of every timer
    // tick.
    val isTimerExpired by remember(timer) { derivedStateOf { timer.isFinished } }

    // eventStatus is a key although it is not passed, so a status change alone re-reports the
    // timer and refreshable flag to the view model.
    LaunchedEffect(viewModel, isTimerExpired, state.isRefreshable, state.eventStatus) {
        viewModel.onTimerChanged(isTimerExpired, state.isRefreshable)
    }

    val effects = viewModel.effectChannel.receiveAsFlow()
    // The handler gets a setter, so an effect can replace the comment draft as well as act on the
    // timer and context.
    CollectEffect(effects) { effect ->
        actions.handleEffect(effect, context, fallbackErrorMessage, timer) { commentText = it }
    }

    // Missing players fall back to empty names and avatar URLs in the live, closed and comments
    // views.
    val playerOne = state.players.getOrNull(0)
    val playerTwo = state.players.getOrNull(1)

    when (state.screenState) {
        BattleScreenContract.BattleScreenState.LOADING -> {
            BattleScreen(
                modifier = modifier,
                onExit = { viewModel.onExit() },
                onGoBack = { viewModel.onGoBack() },
                isHypeCardEnabled = state.isHypeCardEnabled,
            )
        }

        BattleScreenContract.BattleScreenState.UNKNOWN_ERROR -> {
            BattleScreenError(
                onRetry = { viewModel.retry() },
                onRequireLogin = { viewModel.onRequireLogin() },
                onOpenLiveEvent = { viewModel.onOpenLiveEvent() },
                onExit = { viewModel.onExit() },
                modifier = modifier,
            )
        }

        BattleScreenContract.BattleScreenState.CONTENT -> {
            BattleMarketsSection(
                timer = timer,
                state = state,
                onEvent = viewModel::onEvent,
                onCommentsToggle = { isVisible ->
                    showComments = isVisible
                    viewModel.onCommentsToggled(isVisible)
                },
                modifier = modifier,
            )
        }

        BattleScreenContract.BattleScreenState.LIVE_STARTED -> {
            BattleScreenLive(
                homeAvatarUrl = playerOne?.avatarUrl ?: "",
                awayAvatarUrl = playerTwo?.avatarUrl ?: "",
                homeName = playerOne?.playerName ?: "",
                awayName = playerTwo?.playerName ?: "",
                timer = timer,
                onExit = { viewModel.onExit() },
                onGoBack = { viewModel.onGoBack() },
                onOpenLiveEvent = { viewModel.onOpenLiveEvent() },
                modifier = modifier,
            )
        }

        BattleScreenContract.BattleScreenState.CLOSED -> {
            BattleScreenClosed(
                homeAvatarUrl = playerOne?.avatarUrl ?: "",
                awayAvatarUrl = playerTwo?.avatarUrl ?: "",
                homeName = playerOne?.playerName ?: "",
                awayName = playerTwo?.playerName ?: "",
                timer = timer,
                onExit = { viewModel.onExit() },
                onGoBack = { viewModel.onGoBack() },
                onBrowseBattles = { viewModel.onBrowseBattles() },
                modifier = modifier,
            )
        }
    }

    // The comments panel sits outside the when, so it is composed in every screen state, loading
    // and error included.
    BattleComments(
        comments = state.comments,
        userSide = state.commentsConfig.side,
        homeName = playerOne?.playerName ?: "",
        awayName = playerTwo?.playerName ?: "",
        text = commentText,
        isEnabled = state.commentsConfig.isEnabled,
        isExpanded = showComments,
        onReaction = { viewModel.onReaction(it) },
        onSideSelected = { side -> viewModel.onCommentsSideChanged(side, state.selectedSide) },
        onOpen = { viewModel.onCommentsOpened() },
        onClose = { viewModel.onCommentsClosed() },
        onTextChange = { commentText = it },
        onSend = {
            viewModel.sendComment(commentText)
            commentText = ""
        },
        onLoadMore = { viewModel.loadMoreComments() },
    )
}
