/*
 * Holds the display-ready fields for one leaderboard row, along with a derived summary string.
 */
package tournaments.shared.presentation.components.leaderboard

import com.selrinix.rewards.common.models.reward.RewardUiModel
import tournaments.shared.presentation.components.prizes.PrizeBackground

data class TournamentLeaderboardRowUiModel(
    val index: Int,
    val position: String,
    val username: String,
    val points: String,
    val reward: RewardUiModel?,
    val style: PrizeBackground,
    val isHighlighted: Boolean
){

    /**
     * Joins the fields with no separator, so position "1", username "ann", points "50" and index 0
     * give "1ann500".
     */
    val summary: String = "$position$username$points$index"

}
