/*
 * Holds a rewards slider entry with an id, an optional active reward and a list of click actions.
 */
package ralmeTec.domain.model.all

import com.selrinix.ui.rewards.models.ActiveRewardModel
import common.models.rewards.domain.offer.OfferActionModel

data class MyDashboardRewardsSliderItemModel(
    val id: Int,
    val activeRewardModel: ActiveRewardModel?,
    val onClickActions: List<OfferActionModel>,
) {
    /**
     * Builds an empty entry with id -1, no reward and no actions.
     */
    constructor() : this(
        id = -1,
        activeRewardModel = null,
        onClickActions = emptyList(),
    )
}
