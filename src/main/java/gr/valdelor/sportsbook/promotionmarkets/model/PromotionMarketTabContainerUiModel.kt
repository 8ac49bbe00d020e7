/*
 * Wraps a promotion tab container DTO for a recycler list, exposing its tabs and per-tab markets
 * with nulls replaced by empty lists.
 */
package gr.valdelor.sportsbook.promotionmarkets.model

import com.selrinix.utils.recyclerview.RecyclerItemDiff
import gr.valdelor.sportsbook.models.PromotionMarketDto
import gr.valdelor.sportsbook.models.PromotionMarketTabContainerDto
import gr.valdelor.sportsbook.models.PromotionMarketTabDto

data class PromotionMarketTabContainerUiModel(

    val promotionMarketTabContainerDto: PromotionMarketTabContainerDto,

    val shortDate: String? = null,

    val displayViewAllButton: Boolean = true,

) : RecyclerItemDiff {

    val tabs: List<PromotionMarketTabDto> = promotionMarketTabContainerDto.tabs ?: emptyList()

    fun getMarketsForTab(tabId: Int?): List<PromotionMarketDto> {
        // A null tabId selects tab 0; an out-of-range index or a tab without promoMarkets gives an
        // empty list, e.g. tabId 3 with two tabs.
        return tabs.getOrNull(tabId ?: 0)?.promoMarkets ?: emptyList()
    }

    override fun equals(other: Any?): Boolean {
        // Only the DTO is compared, so two models that differ only in shortDate or
        // displayViewAllButton count as equal content.
        return this === other || (other is PromotionMarketTabContainerUiModel && this.promotionMarketTabContainerDto == other.promotionMarketTabContainerDto)
    }

    override fun equalsContent(obj: RecyclerItemDiff): Boolean {
        return if (obj is PromotionMarketTabContainerUiModel) {
            obj == this
        } else {
            false
        }
    }

    override fun equalsItem(obj: RecyclerItemDiff): Boolean {
        // Any two containers count as the same row; equalsContent then decides whether it changed.
        return obj is PromotionMarketTabContainerUiModel
    }

}
