/*
 * Holds an offer card row for a recycler list: the card data, a divider flag, top and bottom
 * corner radius dimension resources and an optional reward pill.
 */
package ralmeTec.domain.model.all

import androidx.annotation.DimenRes
import com.selrinix.rewards.common.ui.rewardPill.RewardPillUiModel
import com.selrinix.utils.recyclerview.RecyclerItemDiff
import dashboard.domain.models.common.OfferCardModel

data class MyDashboardOfferModel(
    val data: OfferCardModel,
    val dividerVisible: Boolean,
    @DimenRes val backgroundRadiusTop: Int,
    @DimenRes val backgroundRadiusBottom: Int,
    val rewardPillUiModel: RewardPillUiModel?
) : RecyclerItemDiff {
    /**
     * Content matches only when the other item is also this type and the data-class equals finds
     * every constructor property equal.
     */
    override fun equalsContent(obj: RecyclerItemDiff): Boolean {
        return obj is MyDashboardOfferModel && obj.equals(this)
    }

    /**
     * Matches on type alone, so any two offer models count as the same item and only equalsContent
     * tells them apart.
     */
    override fun equalsItem(obj: RecyclerItemDiff): Boolean {
        return obj is MyDashboardOfferModel
    }
}
