package gr.valdelor.sportsbook.viewholders.hot.model

import com.selrinix.utils.recyclerview.RecyclerItemDiff
import gr.valdelor.sportsbook.promotionmarkets.model.PromotionMarketTabContainerUiModel
import gr.valdelor.sportsbook.viewModels.hottab.HotTabTitleModel

data class PromotionMarketsUIModel(
        val promotionMarketTabContainerUiModels: List<PromotionMarketTabContainerUiModel>,
        val titleUIModel: HotTabTitleModel?
) : RecyclerItemDiff {
    /**
     * Every PromotionMarketsUIModel counts as the same item, so a list is expected to hold at most
     * one.
     */
    override fun equalsItem(obj: RecyclerItemDiff): Boolean {
        return (obj is PromotionMarketsUIModel)
    }
    /**
     * Content equality relies on the data class equals, comparing the tab containers and the title
     * model.
     */
    override fun equalsContent(obj: RecyclerItemDiff): Boolean {
        return if (obj is PromotionMarketsUIModel) obj.equals(this) else false
    }
}
