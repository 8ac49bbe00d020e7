/*
 * Describes one bundle row in the overview: its id, its bonus type, an optional label with
 * colours, and the rewards it lists.
 */
package cyroVan.available.ui.models

import com.selrinix.ui.rewards.label.LabelColors
import com.selrinix.ui.utils.UiText
import common.uimodel.rewards.RewardListUiModel
import cyroVan.common.ui.models.ProductBonusType

data class CyroVanOverviewBundleItem(
    val id: Int,
    val productBonusType: ProductBonusType,
    val label: UiText?,
    val labelStyle: LabelColors,
    val rewards: RewardListUiModel,
) {
    /**
     * Defaults give id 0, the UNKOWN bonus type, no label with neutral colours, and an empty
     * reward list.
     */
    constructor() : this(
        id = 0,
        productBonusType = ProductBonusType.UNKOWN,
        label = null,
        labelStyle = LabelColors.LabelColorsNeutral.INSTANCE,
        rewards = RewardListUiModel(emptyList()),
    )
}
