/*
 * Suspends while reporting page changes: snapshotFlow emits currentPage only when it changes, and
 * drop(1) skips the starting page.
 */
package common.composables.composite.howtoplay

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.drop

internal suspend fun observeSlideChanges(state: PagerState, onSlideChanged: (Int) -> Unit) {
    snapshotFlow { state.currentPage }
        .drop(1)
        .collect(OnSlideChangedCollector(onSlideChanged))
}
