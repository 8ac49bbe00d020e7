/*
 * Launches a coroutine in the given scope that copies every change of the scroll position into the
 * shared index state through ScrollOffsetCollector. The call returns right after launching,
 * without waiting for the collection.
 */
package gr.valdelor.sportsbook.ui.composables.tablemarket

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal suspend inline fun ScrollOffsetJob(
    scrollState: ScrollState,
    scrollOffset: TableMarketIndexState,
    scope: CoroutineScope,
) {
    scope.launch {
        snapshotFlow {
            scrollState.value
        }
            .collect(
                ScrollOffsetCollector(scrollOffset, scrollState),
            )
    }
}
