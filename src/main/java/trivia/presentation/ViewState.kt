/*
 * Describes which phase the trivia screen shows: not started, late entry, the lobby, a game in
 * progress, the post-game view or an error. Because the interface is sealed, a renderer's when
 * over it is checked for every phase. The in-game phases are nested so they can be handled
 * together.
 */
package trivia.presentation

import trivia.presentation.components.errors.ErrorType2
import trivia.presentation.models.TriviaInGameUIModel
import trivia.presentation.models.TriviaLobbyUIModel
import trivia.presentation.models.TriviaPostGameUIModel
import trivia.presentation.models.TriviaPresenterUIModel
import trivia.presentation.models.TriviaTransitionUIModel

@Suppress("TooManyFunctions")
sealed interface ViewState {
    data object NotStarted : ViewState

    data object LateEntry : ViewState

    data class PreGame(
        val lobbyUiModel: TriviaLobbyUIModel,
    ) : ViewState

    data class PostGame(
        val postGameUiModel: TriviaPostGameUIModel,
    ) : ViewState

    /**
     * Each in-game phase exposes the shared in-game model and the selected answer, so code can
     * read them without knowing which sub-phase is active.
     */
    sealed interface InGameState : ViewState {
        val inGameUiModel: TriviaInGameUIModel

        /**
         * Id of the selected answer; -1 by default.
         */
        val selectedAnswerId: Int

        /**
         * Question is the only in-game phase with no defaults, so each creator must pass the model
         * and the selected id.
         */
        data class Question(
            override val inGameUiModel: TriviaInGameUIModel,
            override val selectedAnswerId: Int,
        ) : InGameState

        data class Reveal(
            override val inGameUiModel: TriviaInGameUIModel = TriviaInGameUIModel(),
            override val selectedAnswerId: Int = -1,
        ) : InGameState

        /**
         * Every field has a default, so Intermission() gives an empty presenter model, a selected
         * id of -1, and both intro and outro flags off.
         */
        data class Intermission(
            override val inGameUiModel: TriviaInGameUIModel = TriviaInGameUIModel(),
            val presenterUiModel: TriviaPresenterUIModel = TriviaPresenterUIModel("", ""),
            override val selectedAnswerId: Int = -1,
            val isOutro: Boolean = false,
            val isIntro: Boolean = false,
        ) : InGameState

        data class Transition(
            override val inGameUiModel: TriviaInGameUIModel = TriviaInGameUIModel(),
            val transitionUiModel: TriviaTransitionUIModel = TriviaTransitionUIModel(),
            override val selectedAnswerId: Int = -1,
        ) : InGameState
    }

    data class Error(val errorType: ErrorType2) : ViewState
}
