package tournaments.shared.domain.models

import com.selrinix.rewards.common.models.reward.Reward

/**
 * The prize of one position (or range of positions, as the dto gives it); [prize] is its first
 * reward, if any. Written from its builder, the data PrizeMapper; no file declared it.
 */
data class TournamentPrize(
    val position: String,
    val prize: Reward?,
)
