package tournaments.shared.domain.models

import com.selrinix.rewards.common.models.reward.Reward

/**
 * A player's place in a tournament; [prize] is the first reward of the rank, if any. Written from
 * its builder, the data RankMapper; no file declared it.
 */
data class TournamentRank(
    val points: Double,
    val position: Int,
    val username: String,
    val prize: Reward?,
)
