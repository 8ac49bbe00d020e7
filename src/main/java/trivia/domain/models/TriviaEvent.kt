/*
 * Models each event of a trivia game as one closed set of types, so a `when` over TriviaEvent can
 * be exhaustive and the compiler flags any unhandled case. Every event exposes metadata, and the
 * nested sealed interfaces group lobby, question and game-end events so callers can match a whole
 * phase at once.
 */
package trivia.domain.models

sealed interface TriviaEvent {

    /**
     * Required on every event; only EmojiReaction, Unknown, LeaderboardReady and GameEnded fall
     * back to a default TriviaMetadata(), and all others must be given one.
     */
    val metadata: TriviaMetadata

    data class EmojiReaction(
        val emoji: Int,
        val count: Int,
        override val metadata: TriviaMetadata = TriviaMetadata(),
    ) : TriviaEvent

    data class ErrorOccurred(
        override val metadata: TriviaMetadata,
        val errorType: TriviaErrorCode,
    ) : TriviaEvent

    sealed interface LobbyEvent : TriviaEvent {
        data class Lobby(
            override val metadata: TriviaMetadata,
            val gameRewardAmount: Int,
            val formattedGameRewardAmount: String,
            val preloadUrls: List<String>,
        ) : LobbyEvent
    }

    data class PresenterIntermission(
        override val metadata: TriviaMetadata,
        val videoUrl: String,
        val isOutro: Boolean,
    ) : TriviaEvent

    sealed interface QuestionEvent : TriviaEvent {
        data class Question(
            override val metadata: TriviaMetadata,
            val currentQuestionId: Int,
            val videoUrl: String,
            val questionInfo: QuestionInfo,
        ) : QuestionEvent

        data class QuestionTransition(
            override val metadata: TriviaMetadata,
            val nextQuestionNumber: Int,
            val preloadUrls: List<String>,
        ) : QuestionEvent

        data class Reveal(
            override val metadata: TriviaMetadata,
            val videoUrl: String,
            val correctOptionId: Int,
            val description: String,
            val questionInfo: QuestionInfo,
            val preloadUrls: List<String>,
        ) : QuestionEvent
    }

    /**
     * As a data object, Unknown is a single instance, so its metadata is one shared default.
     */
    data object Unknown : TriviaEvent {
        override val metadata: TriviaMetadata = TriviaMetadata()
    }

    /**
     * Declared outside GameEndEvent, so a branch matching GameEndEvent does not catch it.
     */
    data class LeaderboardReady(override val metadata: TriviaMetadata = TriviaMetadata()) : TriviaEvent

    sealed interface GameEndEvent : TriviaEvent {
        data class Leaderboard(override val metadata: TriviaMetadata) : GameEndEvent
        data class GameEnded(override val metadata: TriviaMetadata = TriviaMetadata()) : GameEndEvent
    }
}
