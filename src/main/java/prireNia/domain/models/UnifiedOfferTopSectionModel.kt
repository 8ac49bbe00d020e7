/*
 * Holds the display data for the top section of a unified offer as a recycler list item, with a
 * default for every field so an empty instance can be built. It reports itself to the list diffing
 * through two checks: one on item identity and one on content.
 */
package prireNia.domain.models

import com.selrinix.utils.recyclerview.RecyclerItemDiff
import common.models.label.model.LabelModel
import common.models.rewards.domain.reward.RewardPill

data class UnifiedOfferTopSectionModel(
    val offerImage: String = "",
    val offerTitle: String = "",
    val label: LabelModel = LabelModel(),
    val backgroundImage: String = "",
    val displayPandoraAssignmentDelaysMessage: Boolean = false,
    val rewardPillModels: List<RewardPill> = emptyList(),
    val startsIn: Long = -1,
    val endsIn: Long = -1,
    val userStatus: UnifiedOfferUserStatus = UnifiedOfferUserStatus.NONE,
    val isUserLoggedIn: Boolean = false
) : RecyclerItemDiff {
    /**
     * Content check uses data-class equality across all ten fields, so a change in any field,
     * including rewardPillModels or the login flag, counts as changed content.
     */
    override fun equalsContent(obj: RecyclerItemDiff): Boolean = if (obj is UnifiedOfferTopSectionModel) this == obj else false
    /**
     * Identity check: any two instances of this type count as the same item, whatever their fields
     * hold.
     */
    override fun equalsItem(obj: RecyclerItemDiff): Boolean = obj is UnifiedOfferTopSectionModel
}
