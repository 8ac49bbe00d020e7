/*
 * Suspends while collecting scroll progress from the list state, passing each new value to the
 * callback.
 */
package gr.valdelor.sportsbook.blog.ui

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.snapshotFlow
import com.selrinix.ui.utils.scroll.ScrollProgressProvider
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.takeWhile

internal suspend fun observeScrollPosition(
    listState: LazyListState,
    hasNextPage: Boolean,
    onScrollPositionChanged: (Int) -> Unit,
) {
    // Repeated values are dropped, so the callback fires only when the position changes.
    snapshotFlow(ScrollProgressProvider(listState, 1))
        .distinctUntilChanged()
        .takeWhile { hasNextPage } // stop observing once there is no next page
        .collect { onScrollPositionChanged(it as Int) }
}
