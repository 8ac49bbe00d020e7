/*
 * Defines the closed set of MVI intents for the trivia game screen: leaving it, setting the game,
 * question or lobby timers to a number of seconds, showing reactions, and showing toasts for
 * socket errors or failed submissions.
 */
package trivia.presentation

import com.selrinix.mvi.MviIntent
import com.selrinix.ui.utils.UiText
import gr.valdelor.sportsbook.helpers.toasts.ToastType
import trivia.domain.models.TriviaReactionConfig

sealed interface TriviaGameAction : MviIntent {
    data object Exit : TriviaGameAction

    /**
     * A plain class rather than a data object, so each Dismiss instance equals only itself and
     * repeated dismissals stay distinct values.
     */
    class Dismiss : TriviaGameAction

    data class SetTimerTo(val seconds: Long) : TriviaGameAction
    data class SetQuestionTimerTo(val seconds: Long) : TriviaGameAction
    data class SetLobbyTimerTo(val seconds: Long) : TriviaGameAction

    data class ShowReaction(
        val reaction: TriviaReactionConfig,
        val count: Int
    ) : TriviaGameAction

    data class ShowLocalReaction(
        val reaction: TriviaReactionConfig,
        val username: String
    ) : TriviaGameAction

    data class ShowSocketErrorToast(
        val type: ToastType,
        val message: UiText.StringResource
    ) : TriviaGameAction

    data class ShowSubmissionFailedToast(
        val type: ToastType,
        val message: UiText.StringResource
    ) : TriviaGameAction
}
