/*
 * Describes one offer card for a recycler list and gives every field a default, so a blank card
 * can be built with no arguments. It also implements the item and content checks that
 * RecyclerItemDiff requires.
 */
package dashboard.domain.models.common

import arch.navigation_actions.NavigationAction
import com.selrinix.utils.recyclerview.RecyclerItemDiff
import common.models.label.model.LabelModel
import common.models.rewards.domain.offer.OfferActionModel
import common.models.rewards.domain.reward.RewardPill

data class OfferCardModel(
    val offerId: String = "",
    val title: String = "",
    val label: LabelModel = LabelModel(),
    val imageUrl: String = "",
    val rewardPills: List<RewardPill> = listOf(),
    val navigationAction: NavigationAction = NavigationAction.NoAction,
    val info: OfferCardInfo = OfferCardInfo(),
    val actionModel: OfferActionModel = OfferActionModel.NoAction
) : RecyclerItemDiff {

    /**
     * Built once from rewardPills when the object is created; it is not a constructor property, so
     * data-class equality ignores it, and copy() rebuilds it.
     */
    val rewards = rewardPills.map { it.reward }

    override fun equalsContent(obj: RecyclerItemDiff): Boolean {

        if (obj !is OfferCardModel) {
            return false
        } else {
            // Data-class equality compares every constructor property, including info and
            // actionModel.
            return this == obj
        }
    }

    override fun equalsItem(obj: RecyclerItemDiff): Boolean {
        // Any two offer cards count as the same item, so only equalsContent tells them apart.
        return obj is OfferCardModel
    }

}
