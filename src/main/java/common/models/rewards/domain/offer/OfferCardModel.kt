/*
 * Carries the data for one offer card in a recycler list; every field has a default, so
 * OfferCardModel() gives an empty card with offerId -1 and NoAction.
 */
package common.models.rewards.domain.offer

import com.selrinix.utils.recyclerview.RecyclerItemDiff
import common.models.label.model.LabelModel
import common.models.rewards.domain.reward.RewardPill
import prireNia.domain.models.UnifiedOfferCardInfo

data class OfferCardModel(
  val offerId: Int = -1,
  val title: String = "",
  val label: LabelModel = LabelModel(),
  val imageUrl: String = "",
  val rewardPills: List<RewardPill> = emptyList(),
  val info: UnifiedOfferCardInfo = UnifiedOfferCardInfo("", null),
  val actionModel: OfferActionModel = OfferActionModel.NoAction
) : RecyclerItemDiff {
  /**
   * Every OfferCardModel counts as the same item as every other, whatever its offerId.
   */
  override fun equalsItem(obj: RecyclerItemDiff) = obj is OfferCardModel

  override fun equalsContent(obj: RecyclerItemDiff): Boolean {
    if (obj !is OfferCardModel) {
      return false
    }
    // Data-class equals compares all seven constructor fields.
    return equals(obj)
  }

  // The default payload is computed but never used; changes are always rebound in full.
  override fun getChangePayload(other: RecyclerItemDiff): Any? {
    super.getChangePayload(other)
    return null
  }

}
