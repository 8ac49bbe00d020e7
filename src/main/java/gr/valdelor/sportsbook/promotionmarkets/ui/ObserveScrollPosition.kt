/*
 * Suspends while reporting each change of the first visible item index and its offset as an
 * (index, offset) pair, until the collecting coroutine is cancelled.
 */
package gr.valdelor.sportsbook.promotionmarkets.ui

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.collectLatest

suspend fun LazyListState.observeScrollPosition(onScrollPositionChanged: ((Pair<Int, Int>) -> Unit)? = null) {
    snapshotFlow { Pair(this.firstVisibleItemIndex, this.firstVisibleItemScrollOffset) }
        .collectLatest {
            onScrollPositionChanged?.invoke(it)
        }
}
