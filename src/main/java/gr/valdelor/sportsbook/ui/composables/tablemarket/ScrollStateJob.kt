/*
 * Links the scroll state and the index state in both directions. A launched job pushes scroll
 * changes into the index, then this call suspends and scrolls to each new index until it is
 * cancelled.
 */
package gr.valdelor.sportsbook.ui.composables.tablemarket

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope

internal suspend inline fun ScrollStateJob(
    scrollState: ScrollState,
    scrollOffset: TableMarketIndexState,
    scope: CoroutineScope,
) {
    ScrollOffsetJob(scrollState, scrollOffset, scope)

    snapshotFlow {
        scrollOffset.selectedIndex.intValue
    }
        .collect(
            ScrollStateSync(scrollState),
        )
}
