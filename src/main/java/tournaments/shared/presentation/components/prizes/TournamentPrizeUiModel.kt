package tournaments.shared.presentation.components.prizes

import com.selrinix.rewards.common.models.reward.RewardUiModel

/**
 * One row of a tournament's prize list: the position (or range) it is for, its reward if any, and
 * the background style of the row. Written from its builder, the presentation PrizeMapper (the
 * list's lazy key is the position); no file declared it.
 */
data class TournamentPrizeUiModel(
    val position: String,
    val reward: RewardUiModel?,
    val background: PrizeBackground,
)
