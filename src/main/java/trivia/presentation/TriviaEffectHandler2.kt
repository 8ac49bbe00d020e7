/*
 * TriviaEffectHandler is a function object that turns each TriviaGameAction into one side effect:
 * a toast, an event sent to the view model, closing the screen, showing a reaction overlay, or
 * starting one of three timers. Its constructor takes each timer as a TimerStateImpl but stores it
 * under the Timer type. Room ids are fixed when the handler is built, so every reaction it posts
 * goes to the same two rooms.
 */
package trivia.presentation

import android.content.Context
import common.helpers.compose.Timer
import common.helpers.compose.TimerStateImpl
import gr.valdelor.sportsbook.helpers.toasts.ToastInfo
import gr.valdelor.sportsbook.helpers.toasts.ToastPresenter
import trivia.presentation.components.EmojiReactionState
import trivia.presentation.IconContent

internal class TriviaEffectHandler(
    questionTimerImpl: TimerStateImpl,
    answerTimerImpl: TimerStateImpl,
    roundTimerImpl: TimerStateImpl,
    private val viewModel: TriviaGameViewModel,
    private val context: Context,
    private val onFinished: () -> Unit,
    private val overlayHost: EmojiReactionState,
    private val roomId: String,
    private val inviteRoomId: String
) : (TriviaGameAction) -> Unit {
    /**
     * Only start, restart and isRunning are called on these timers here.
     */
    private val questionTimer: Timer = questionTimerImpl
    private val answerTimer: Timer = answerTimerImpl
    private val roundTimer: Timer = roundTimerImpl

    override fun invoke(effect: TriviaGameAction) {
        // SetTimer starts questionTimer and SetQuestionTimer starts answerTimer, so the action
        // names do not match the timer names.
        when (effect) {
            is TriviaGameAction.ShowSocketErrorToast -> {
                // The message is turned into text with the context only when the toast is shown,
                // not when the action is created.
                ToastPresenter.show(
                    context,
                    ToastInfo(
                        effect.message.asString(context),
                        effect.type,
                        1,
                        48,
                        16
                    )
                )
            }
            is TriviaGameAction.Dismiss -> {
                // The view model is notified before the screen is finished, so the failure event is
                // sent while the screen still exists.
                viewModel.onEvent(TriviaGameEvent.MessageSubmissionFailed)
                onFinished()
            }
            // Exit sends CloseGame rather than a failure event, then finishes the screen in the
            // same order as Dismiss.
            TriviaGameAction.Exit -> {
                viewModel.onEvent(TriviaGameEvent.CloseGame)
                onFinished()
            }
            is TriviaGameAction.ShowReaction -> {
                // The overlay gets the whole reaction, but only its second component is posted to
                // roomId.
                overlayHost.show {
                    IconContent(effect.reaction)
                }
                viewModel.onEvent(TriviaGameEvent.PostReactionMessage(roomId, effect.reaction.second))
            }
            is TriviaGameAction.SetTimer -> questionTimer.start(effect.seconds)
            is TriviaGameAction.SetQuestionTimer -> answerTimer.start(effect.seconds)
            is TriviaGameAction.SetLobbyTimer -> if (!roundTimer.isRunning() || effect.seconds > TIME_UNTIL_MATCHES_START) {
                // A running lobby timer is restarted only by a larger value; with the limit of 10,
                // a value of 8 is ignored while running, and 15 restarts it.
                roundTimer.restart(effect.seconds)
            }
            is TriviaGameAction.ShowSubmissionFailedToast -> {
                // The view model hears about the failure before the toast is shown.
                viewModel.onEvent(TriviaGameEvent.SubmissionFailed)
                ToastPresenter.show(
                    context,
                    ToastInfo(
                        effect.message.asString(context),
                        effect.type,
                        1,
                        48,
                        16
                    )
                )
            }
            is TriviaGameAction.ShowLocalReaction -> {
                // A local reaction shows no overlay and goes to inviteRoomId with the username
                // attached.
                viewModel.onEvent(
                    TriviaGameEvent.PostReactionMessage(
                        inviteRoomId,
                        effect.reaction.second,
                        effect.username
                    )
                )
            }
        }
    }

    companion object {
        /**
         * Compared directly with effect.seconds in SetLobbyTimer.
         */
        const val TIME_UNTIL_MATCHES_START = 10L
    }
}
