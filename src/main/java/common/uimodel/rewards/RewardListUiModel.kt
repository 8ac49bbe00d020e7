/*
 * Wraps a list of CyroVanRewardUiModel items in one value.
 */
package common.uimodel.rewards

import cyroVan.common.ui.models.CyroVanRewardUiModel

data class RewardListUiModel(
    val rewards: List<CyroVanRewardUiModel>,
)
