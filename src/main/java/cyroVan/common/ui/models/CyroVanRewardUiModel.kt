/*
 * Pairs a reward pill model with the tooltip text shown for that reward.
 */
package cyroVan.common.ui.models

import com.selrinix.rewards.common.ui.rewardPill.RewardPillUiModel
import com.selrinix.ui.utils.UiText

data class CyroVanRewardUiModel(
    val pill: RewardPillUiModel,
    val tooltipInfo : UiText,
)
