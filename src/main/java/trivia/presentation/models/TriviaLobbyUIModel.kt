/*
 * Lobby display data: user and chip counts arrive as preformatted strings, and the countdown as
 * whole seconds.
 */
package trivia.presentation.models

import com.selrinix.ui.rewards.models.RewardType

data class TriviaLobbyUIModel(
    val usersCount: String,
    val chipsCount: String,
    val secondsLeft: Int,
    val rewardType: RewardType,
    val lobbyDisclaimerText: String,
)
