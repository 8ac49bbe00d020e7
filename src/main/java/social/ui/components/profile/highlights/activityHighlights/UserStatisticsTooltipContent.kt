/*
 * Starts an animated scroll of a lazy list to an item and pixel offset.
 */
package social.ui.components.profile.highlights.activityHighlights

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun scrollToExpandedItem(
    coroutineScope: CoroutineScope,
    listState: LazyListState,
    targetIndex: Int,
    scrollOffset: Int
) {
    // The scroll suspends, so it is launched in the given scope, and the function returns at once.
    coroutineScope.launch {
        listState.animateScrollToItem(targetIndex, scrollOffset)
    }
}
