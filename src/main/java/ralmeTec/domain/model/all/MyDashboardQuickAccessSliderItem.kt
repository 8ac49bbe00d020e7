/*
 * Pairs a quick access icon tile with its action.
 */
package ralmeTec.domain.model.all

import com.selrinix.ui.rewards.models.IconTileModel
import common.models.rewards.domain.offer.OfferActionModel

data class MyDashboardQuickAccessSliderItem(
    val iconTile: IconTileModel,
    val action: OfferActionModel,
) {
    /**
     * Builds a placeholder with empty tile strings, a null tile argument and NoAction.
     */
    constructor() : this(
        iconTile = IconTileModel("", "", null, ""),
        action = OfferActionModel.NoAction,
    )
}
