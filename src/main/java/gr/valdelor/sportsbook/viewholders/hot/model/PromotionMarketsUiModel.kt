package gr.valdelor.sportsbook.viewholders.hot.model

import com.selrinix.utils.recyclerview.RecyclerItemDiff
import gr.valdelor.sportsbook.promotionmarkets.model.PromotionMarketTabContainerUiModel
import gr.valdelor.sportsbook.viewModels.hottab.HotTabTitleModel

data class PromotionMarketsUiModel(
        val promotionMarketTabContainerUiModels: List<PromotionMarketTabContainerUiModel>,
        val titleUIModel: HotTabTitleModel?
) : RecyclerItemDiff {
    /**
     * Every PromotionMarketsUiModel counts as the same item, so a list is expected to hold at most
     * one.
     */
    override fun equalsItem(obj: RecyclerItemDiff): Boolean {
        return (obj is PromotionMarketsUiModel)
    }
    /**
     * Content equality relies on the data class equals, comparing the tab containers and the title
     * model.
     */
    override fun equalsContent(obj: RecyclerItemDiff): Boolean {
        return if (obj is PromotionMarketsUiModel) obj.equals(this) else false
    }
}
