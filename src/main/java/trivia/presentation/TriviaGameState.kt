/*
 * Holds the whole trivia screen state as one immutable data class, with defaults describing a game
 * that has not started: the NotStarted screen, no token, no configuration and no cached
 * leaderboard. Changes are made by copying, as ScreenStateReducer does for the selected answer.
 */
package trivia.presentation

import com.selrinix.mvi.MviEffect
import trivia.domain.models.SoundTrack
import trivia.domain.models.TriviaConfiguration
import trivia.presentation.models.TriviaPostGameUIModel
import trivia.presentation.models.TriviaReaction

data class TriviaGameState(
  val screen: ViewState = ViewState.NotStarted,
  val currentGameId: Int = -1,
  val userName: String = "",
  val points: Int = 0,
  val reaction: TriviaReaction = TriviaReaction.NONE,
  val currentSoundTrack: SoundTrack? = null,
  val currentSocketUrl: String = "",
  val showSocketConnectionOverlay: Boolean = false,
  val isChatEnabled: Boolean = false,
  val gameToken: String? = null,
  val configuration: TriviaConfiguration? = null,
  val leaderboardCache: TriviaPostGameUIModel? = null,
  val howToPlayArticle: String = "",
  val isMuted: Boolean = false,
) : MviEffect {

  /**
   * Returns the user-count string from whichever UI model the current screen carries. Question and
   * Reveal share inGameUiModel, while any screen not listed gives an empty string.
   */
  val screenTitle: String
    get() = when (screen) {
      is ViewState.PreGame -> screen.lobbyUiModel.usersCount
      is ViewState.InGameState -> when (screen) {
        is ViewState.InGameState.Transition -> screen.transitionUiModel.userCount
        is ViewState.InGameState.Intermission -> screen.presenterUiModel.usersCount
        is ViewState.InGameState.Question, is ViewState.InGameState.Reveal -> screen.inGameUiModel.usersCount
      }

      is ViewState.PostGame -> screen.postGameUiModel.usersCount
      else -> ""
    }
}
