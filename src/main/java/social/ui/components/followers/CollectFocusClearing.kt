/*
 * Clears focus each time scrolling of the given list starts. The collect call suspends until the
 * calling coroutine is cancelled.
 */
package social.ui.components.followers

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.focus.FocusManager

suspend fun collectFocusClearing(
    listState: LazyListState,
    focusManager: FocusManager
) {
    val flow = snapshotFlow { listState.isScrollInProgress }
    flow.collect(FocusClearCollector(focusManager))
}
