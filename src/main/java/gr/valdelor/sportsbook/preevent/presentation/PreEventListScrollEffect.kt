/*
 * Scrolls a lazy list once to the first market card of a requested market type and highlights it,
 * counting leading rows and interleaved blocks into the row index.
 */
package gr.valdelor.sportsbook.preevent.presentation

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import com.selrinix.sportsbook.preevent.presentation.model.PreEventListItemUiModel

private suspend fun scrollToMarketSort(
    scrollToMarketType: String?,
    items: List<PreEventListItemUiModel>,
    onMarketSortConsumed: () -> Unit,
    scrollConsumed: MutableState<Boolean>,
    interleavedContent: List<InterleavedItem>,
    listState: LazyListState,
    leadingItemCount: Int,
    highlightedMarketId: MutableState<String?>,
) {
    if (scrollConsumed.value) return
    // Returns without marking the request consumed, so a later call can retry once items arrive.
    if (scrollToMarketType.isNullOrEmpty() || items.isEmpty()) return
    val target = items.indexOfFirst {
        it is PreEventListItemUiModel.MarketCard && it.marketType == scrollToMarketType
    }
        .takeIf { it >= 0 }
        ?.let { index ->
            val marketCard = items[index] as PreEventListItemUiModel.MarketCard
            MarketSortScrollTarget(marketId = marketCard.marketId, index = index)
        }
    // A type with no matching card still counts as consumed, so it is never retried.
    if (target == null) {
        scrollConsumed.value = true
        onMarketSortConsumed()
        return
    }
    highlightedMarketId.value = target.marketId
    // Interleaved blocks before this market each take an extra list row and must be
    // included in the scroll offset.
    val interleavedOffset = interleavedContent.count { item ->
        val effectiveIndex = item.index.coerceIn(0, items.size)
        effectiveIndex <= target.index
    }
    // Example: a card at 3, two leading rows and blocks at 1 and 3 give 3 + 2 + 2 = 7.
    val scrollIndex = target.index + leadingItemCount + interleavedOffset
    listState.animateScrollToItem(scrollIndex, scrollOffset = -20)
    scrollConsumed.value = true
    onMarketSortConsumed()
}
