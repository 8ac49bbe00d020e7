/*
 * Bundles a reward with its mapped header, info rows and list position, as built by
 * BonusRewardMapper.toUiItem.
 */
package evdeNex.ui.models

import casino.composables.common.evdeNex.uiModel.BonusReward
import com.selrinix.rewards.common.ui.generic_info_list.GenericInfoListItemModel
import com.selrinix.ui.rewards.models.ActiveRewardModel

data class BonusRewardUiItem(
    val reward: BonusReward,
    val header: ActiveRewardModel,
    val displayPosition: Int,
    val infoRows: List<GenericInfoListItemModel>,
)
