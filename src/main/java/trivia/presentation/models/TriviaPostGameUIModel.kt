/*
 * Holds end-of-game results: viewer status, winnings, rankings, points, win window and extra
 * winners, plus a recommended trivia event that may be null.
 */
package trivia.presentation.models

import com.selrinix.ui.rewards.models.RewardType
import trivia.domain.models.ViewerStatus

data class TriviaPostGameUIModel(
    val usersCount: String,
    val viewerStatus: ViewerStatus,
    val winnings: String,
    val rankings: LeaderboardRowItems,
    val points: Int,
    val totalPoints: Int,
    val winWindow: Int,
    val extraWinners: Int,
    val rewardType: RewardType,
    val triviaRecommendation: TriviaEvent?
)
