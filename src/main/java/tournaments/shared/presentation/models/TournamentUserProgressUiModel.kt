/*
 * Holds display text for a user's position and points, plus an optional prize.
 */
package tournaments.shared.presentation.models

import com.selrinix.rewards.common.models.reward.InlineRewardUiModel

data class TournamentUserProgressUiModel(
    val position: String,
    val points: String,
    val prize: InlineRewardUiModel?,
)
