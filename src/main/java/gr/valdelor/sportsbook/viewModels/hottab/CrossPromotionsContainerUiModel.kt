/*
 * Wraps an optional cross promotion list as one recycler item, compared as content by data class
 * equality.
 */
package gr.valdelor.sportsbook.viewModels.hottab

import com.selrinix.utils.recyclerview.RecyclerItemDiff

data class CrossPromotionsContainerUiModel(val crossPromotions: List<CrossPromotionUiModel>?) :
    RecyclerItemDiff {
    override fun equalsContent(obj: RecyclerItemDiff) = if (obj is CrossPromotionsContainerUiModel) {
        obj == this
    } else {
        false
    }

    /**
     * Any two containers count as the same item, so only equalsContent tells them apart.
     */
    override fun equalsItem(obj: RecyclerItemDiff) = obj is CrossPromotionsContainerUiModel

    override fun toString(): String {
        return "CrossPromotionsContainerUIModel(crossPromotionsList=$crossPromotions)"
    }
}
