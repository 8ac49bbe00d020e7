/*
 * Holds one recycler row of promotion market cards, with the card width fraction and an optional
 * scroll position, and tells the recycler diff whether two rows are the same item or have the same
 * content.
 */
package gr.valdelor.sportsbook.promotionmarkets.model

import com.selrinix.utils.recyclerview.RecyclerItemDiff

data class PromotionMarketsListUiModel(
    val promotionMarkets: List<PromotionMarketUiModelWrapper>,
    val cardWidthFraction: Float,
    val scrollingPosition: Pair<Int, Int>?
) : RecyclerItemDiff {

    // A single card takes the full width
    val resolvedCardWidthFraction = if (promotionMarkets.size == 1) 1f else cardWidthFraction

    /**
     * Only the card lists are compared, with ==, so a change to the width fraction or scroll
     * position alone reports the content as unchanged.
     */
    override fun equalsContent(obj: RecyclerItemDiff): Boolean {
        if (obj !is PromotionMarketsListUiModel) return false
        return this.promotionMarkets == obj.promotionMarkets
    }

    /**
     * Two rows count as the same item when their first cards share a key. When both lists are
     * empty, both sides are null, so the rows match.
     */
    override fun equalsItem(obj: RecyclerItemDiff): Boolean {
        if (obj !is PromotionMarketsListUiModel) return false
        return this.promotionMarkets.firstOrNull()?.promotionMarketUiModel?.key == obj.promotionMarkets.firstOrNull()?.promotionMarketUiModel?.key
    }

}
