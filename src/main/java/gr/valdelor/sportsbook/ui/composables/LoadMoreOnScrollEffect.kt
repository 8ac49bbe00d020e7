/*
 * Calls onLoadMore when a lazy list is scrolled to within itemsBeforeEndToLoad items of its last
 * item and showLoadMore is true.
 */
package gr.valdelor.sportsbook.ui.composables

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map

@Composable
fun LoadMoreOnScrollEffect(
    listState: LazyListState,
    showLoadMore: Boolean,
    onLoadMore: () -> Unit,
    itemsBeforeEndToLoad: Int = 5
) {
    // These let the long-running effect read the latest callback and flag without restarting. Only
    // a new listState restarts the collection.
    val currentOnLoadMore = rememberUpdatedState(onLoadMore)
    val currentShowLoadMore = rememberUpdatedState(showLoadMore)
    LaunchedEffect(listState) {
        snapshotFlow { listState.layoutInfo }
            .map { layoutInfo ->
                val lastVisibleItemIndex = layoutInfo.visibleItemsInfo
                    .lastOrNull()
                    ?.index
                    ?: return@map false
                val lastItemIndex = layoutInfo.totalItemsCount - 1
                // For example, with 30 items and the last visible index at 24, 29 - 24 = 5 and 5
                // <= 5, so the list counts as near the end. When no items are visible, the result
                // is false.
                lastItemIndex - lastVisibleItemIndex <= itemsBeforeEndToLoad
            }
            .distinctUntilChanged()
            .filter { isNearEnd -> isNearEnd && currentShowLoadMore.value }
            .collect { currentOnLoadMore.value() }
    }
}
