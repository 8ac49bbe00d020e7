/*
 * Feeds each change of the list's first visible index to FirstVisibleItemCollector through a
 * snapshot flow.
 */
package trivia.presentation.components

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow

suspend fun observeFirstVisibleItem(
    listState: LazyListState,
    hasNewMessages: MutableState<Boolean>,
) {
    // This collect does not finish on its own, so run it in its own coroutine.
    snapshotFlow { listState.firstVisibleItemIndex }.collect(
        FirstVisibleItemCollector(
            hasNewMessages = hasNewMessages,
        )
    )
}
