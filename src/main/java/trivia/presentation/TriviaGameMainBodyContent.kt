/*
 * Draws the trivia game body for each target state of an animated transition by switching on its
 * ViewState: an error, lobby, in-game, late-entry or post-game screen, or nothing before the game
 * starts. Before the switch, an effect built from onBack runs with the current screen; error and
 * post-game screens also run effects built from the timer states. The constructor's callbacks and
 * timers are handed to the screen composables. Each remembered lambda is rebuilt only when one of
 * its inputs changes, so recompositions otherwise reuse the same instance.
 */
package trivia.presentation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.e0
import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import androidx.credentials.playservices.controllers.identitycredentials.createpublickeycredential.b_2
import common.helpers.compose.Timer2
import trivia.presentation.components.LateEntryComponents
import trivia.presentation.ui.error.ErrorScreen
import trivia.presentation.ui.lobby.TriviaLobbyScreen
import trivia.presentation.ui.postGame.PostGameReactionLayout
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier

class TriviaGameMainBodyContent(
  private val onBack: () -> Unit,
  private val state: TriviaGameState,
  private val timerState: Timer2,
  private val onJoin: () -> Unit,
  private val onInvite: () -> Unit,
  private val onClose: () -> Unit,
  private val onSelect: (String) -> Unit,
  private val secondTimerState: Timer2,
  private val thirdTimerState: Timer2,
  private val onBackClick: () -> Unit,
  private val onOptionSelected: (TriviaPostGameOptionType) -> Unit,
  private val onItemSelected: (SocialEntry) -> Unit,
  private val onAction: (Action?) -> Unit,
  private val onRetryClick: () -> Unit,
  private val onDismiss: () -> Unit,
  private val onContinue: () -> Unit,
  private val onRetry: () -> Unit,
  private val onCancel: () -> Unit
) : Function4<AnimatedContentScope, TriviaGameState, Composer, Int, Unit> {

  override fun invoke(
    receiver: AnimatedContentScope,
    targetState: TriviaGameState,
    invoker: Composer,
    value: Int
  ) {
    // The screen is read from targetState, the state being animated to, so each branch follows the
    // incoming state.
    val screen = targetState.screen

    // Effect keyed on the current screen, remembered per onBack
    sourceInformationMarkerStart(invoker, 760742951, "")
    // The lambda is rebuilt when onBack changes or when nothing is stored in this slot yet, which
    // is the case on the first composition.
    val backChanged = invoker.changed(onBack)
    var backEffect = invoker.rememberedValue()
    if (backChanged || backEffect == Composer.Empty) {
      backEffect = mainBodyEffect(onBack)
      invoker.updateRememberedValue(backEffect)
    }
    sourceInformationMarkerEnd(invoker)
    // This call happens before the branch on every pass, so it runs for every screen, including
    // NotStarted.
    e0.e(invoker, screen, backEffect as Function2<*, *, *>)

    when (screen) {
      is ViewState.ErrorState -> {
        // Each branch opens its own replace group with a distinct key, so switching screens
        // replaces that group's slots rather than reusing another screen's.
        invoker.startReplaceGroup(2110212204)
        sourceInformationMarkerStart(invoker, 760808773, "")
        // The non-short-circuiting or makes every changed call run on every pass, so each input
        // keeps its own comparison slot.
        val timersChanged =
          invoker.changed(secondTimerState) or invoker.changed(thirdTimerState) or invoker.changed(timerState)
        var timersEffect = invoker.rememberedValue()
        if (timersChanged || timersEffect == Composer.Empty) {
          timersEffect = mainBodyEffect3(secondTimerState, thirdTimerState, timerState)
          invoker.updateRememberedValue(timersEffect)
        }
        sourceInformationMarkerEnd(invoker)
        e0.e(invoker, Unit, timersEffect as Function2<*, *, *>)
        sourceInformationMarkerStart(invoker, 760819894, "")
        // The retry lambda also depends on the error screen itself, so a new error state yields a
        // new lambda.
        val actionChanged = invoker.changed(screen) or invoker.changed(onRetry) or invoker.changed(onCancel)
        var errorAction = invoker.rememberedValue()
        if (actionChanged || errorAction == Composer.Empty) {
          errorAction = b_2(screen, 4, onRetry, onCancel)
          invoker.updateRememberedValue(errorAction)
        }
        sourceInformationMarkerEnd(invoker)
        // The retry button gets the remembered lambda, while dismiss is routed to onContinue.
        ErrorScreen.ErrorContent(
          errorType = screen.errorType,
          onDismiss = onContinue,
          onRetry = errorAction as () -> Unit,
          state = Modifier.fillMaxSize(),
          invoker = invoker,
          value = 3072
        )
        invoker.endReplaceGroup()
      }

      ViewState.NotStarted -> {
        // Nothing is drawn, but the group is still opened and closed so the group structure is the
        // same on each pass.
        invoker.startReplaceGroup(2110006178)
        invoker.endReplaceGroup()
      }

      is ViewState.InGameState -> {
        invoker.startReplaceGroup(2109402329)
        // In-game content receives the screen and the full target state, all three timers, and the
        // callbacks for item selection, back, actions, retry and dismiss.
        TriviaScreens.TriviaInGameContent(
          screen = screen,
          state = targetState,
          thirdTimerState = thirdTimerState,
          firstTimerState = timerState,
          secondTimerState = secondTimerState,
          onSelect = onItemSelected,
          onBack = onBackClick,
          onAction = onAction,
          onRetryClick = onRetryClick,
          onDismiss = onDismiss,
          invoker = invoker,
          value = value and 0x70
        )
        invoker.endReplaceGroup()
      }

      ViewState.LateEntry -> {
        invoker.startReplaceGroup(760803308)
        // Late entry takes only onContinue and no modifier.
        LateEntryComponents.LateEntryContent(
          state = null,
          invoker = invoker,
          value = 0,
          onContinue = onContinue
        )
        invoker.endReplaceGroup()
      }

      is ViewState.PostGame -> {
        invoker.startReplaceGroup(2108831309)
        sourceInformationMarkerStart(invoker, 760764319, "")
        // Unlike the error branch, this effect depends only on the second and third timers, not on
        // timerState.
        val timersChanged = invoker.changed(secondTimerState) or invoker.changed(thirdTimerState)
        var timersEffect = invoker.rememberedValue()
        if (timersChanged || timersEffect == Composer.Empty) {
          timersEffect = mainBodyEffect2(secondTimerState, thirdTimerState)
          invoker.updateRememberedValue(timersEffect)
        }
        sourceInformationMarkerEnd(invoker)
        e0.e(invoker, Unit, timersEffect as Function2<*, *, *>)
        // The reaction and chat flag come from targetState, so they match the screen being shown.
        PostGameReactionLayout.ReactionScreen(
          data = screen.postGameUiModel,
          currentReaction = targetState.reaction,
          isChatEnabled = targetState.isChatEnabled,
          state = null,
          onBack = onBackClick,
          onOptionSelected = onOptionSelected,
          invoker = invoker,
          value = 0
        )
        invoker.endReplaceGroup()
      }

      is ViewState.PreGame -> {
        invoker.startReplaceGroup(2108367673)
        // The lobby is driven by timerState; the how-to-play text is read from the constructor's
        // state, not from targetState.
        TriviaLobbyScreen(
          lobbyUiModel = screen.lobbyUiModel,
          howToPlay = state.howToPlayArticle,
          state = timerState,
          onJoin = onJoin,
          onInvite = onInvite,
          onClose = onClose,
          onSelect = onSelect,
          size = null,
          invoker = invoker,
          value = 0
        )
        invoker.endReplaceGroup()
      }
    }
  }
}
