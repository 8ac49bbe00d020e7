/*
 * Shows a nullable list of promotion market wrappers in a vertical lazy list that snaps on fling,
 * and leaves how each item is drawn to the caller's slot, which gets the item's index. The list's
 * scroll state is created here, and three effects drive it: the focused index, the model's
 * optional scroll position and a one-time hand-off of the state to the caller. A null model
 * returns early, so nothing is drawn and no callback is made.
 */
package gr.valdelor.sportsbook.promotionmarkets.ui

import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import gr.valdelor.sportsbook.promotionmarkets.model.PromotionMarketUiModelWrapper
import gr.valdelor.sportsbook.promotionmarkets.model.PromotionMarketsListUiModel
import kotlinx.coroutines.launch

@Composable
internal fun PromotionMarketList(
    promotionMarkets: PromotionMarketsListUiModel?,
    focusedIndex: Int,
    onListReady: ((LazyListState) -> Unit)?,
    promotionMarket: @Composable LazyItemScope.(Int, PromotionMarketUiModelWrapper) -> Unit,
) {
    if (promotionMarkets == null) return
    val listState = rememberLazyListState()
    val coroutineScope = rememberCoroutineScope()
    LazyColumn(
        modifier = Modifier.fillMaxWidth(),
        state = listState,
        verticalArrangement = Arrangement.spacedBy(4.dp),
        flingBehavior = rememberSnapFlingBehavior(lazyListState = listState),
    ) {
        itemsIndexed(
            items = promotionMarkets.promotionMarkets,
        ) { index, item ->
            promotionMarket(index, item)
        }
    }
    // Every change of focusedIndex jumps the list to the item at that index.
    LaunchedEffect(focusedIndex) {
        listState.scrollToItem(focusedIndex)
    }
    // Keyed on the position value, so scrolling happens again only when the model holds a
    // different position.
    LaunchedEffect(promotionMarkets.scrollingPosition) {
        // The pair's first value is the item index and its second the pixel offset within that
        // item, as scrollToItem takes them; a null position leaves the list where it is.
        promotionMarkets.scrollingPosition?.let { listState.scrollToItem(it.first, it.second) }
    }
    // The list state is remembered and so stays the same object, so the caller gets it once while
    // the list stays on screen.
    LaunchedEffect(listState) {
        onListReady?.invoke(listState)
    }
}
