/*
 * Lists every event the trivia screen can send for handling. It is one sealed interface that also
 * implements MviState, so a when over it must cover each case or use an else branch. Objects carry
 * no data, and classes carry what the handler needs, such as a chosen answer or a URL.
 */
package trivia.presentation

import com.selrinix.mvi.MviState
import trivia.presentation.models.TriviaReaction

sealed interface ViewIntent : MviState {
    /**
     * Pairs the chosen answer's id with the time left on the question when it was picked.
     */
    data class OnSelectedAnswer(
        val answerId: Int,
        val secRemaining: Long,
    ) : ViewIntent

    data object OnQuestionTimerExpired : ViewIntent

    data class OnSendChatMessage(val message: String) : ViewIntent

    data object OnSubmissionFailed : ViewIntent

    data object OnMessageSubmissionFailed : ViewIntent

    data object OnCountdownTick : ViewIntent

    data class OnSetReaction(val reaction: TriviaReaction) : ViewIntent

    /**
     * The username is nullable, so the handler must cope with a message posted without one.
     */
    data class OnPostReactionMessage(
        val vibeText: String,
        val emoji: String,
        val username: String?,
    ) : ViewIntent

    data class OnSetEmojiReaction(val reaction: Int) : ViewIntent

    data class OnTCClicked(val url: String) : ViewIntent

    data object OnFinalCall : ViewIntent

    data object OnDelayedLeaderboardReload : ViewIntent

    data object OnGameInfoClicked : ViewIntent

    data object OnClickDisabledAnswer : ViewIntent

    data object OnErrorAction : ViewIntent

    data class OnTriviaRecommendationClicked(val url: String) : ViewIntent

    data class OnLateJoinShown(val duration: Long) : ViewIntent

    data object OnOpenChat : ViewIntent

    data object OnToggleMute : ViewIntent

    data object OnCloseGame : ViewIntent

    data object OnScreenChanged : ViewIntent
}
