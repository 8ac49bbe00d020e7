/*
 * Moves the list to the (index, offset) saved in the list model, or to the top when none is
 * stored.
 */
package gr.valdelor.sportsbook.promotionmarkets.ui

import androidx.compose.foundation.lazy.LazyListState
import gr.valdelor.sportsbook.promotionmarkets.model.PromotionMarketsListUiModel

suspend fun LazyListState.scrollToMarketPosition(listModel: PromotionMarketsListUiModel) {
    listModel.scrollingPosition?.let {
        this.scrollToItem(it.first, it.second)
    } ?: run {
        this.scrollToItem(index = 0, scrollOffset = 0)
    }
}
