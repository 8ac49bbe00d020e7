/*
 * Pairs a reward's progress type with its active progress state as one value.
 */
package casino.composables.common.evdeNex.uiModel

import com.selrinix.ui.rewards.models.ActiveRewardProgressState
import com.selrinix.ui.rewards.models.RewardProgress

data class BonusRewardProgress(
    val type: RewardProgress,
    val state: ActiveRewardProgressState
)
