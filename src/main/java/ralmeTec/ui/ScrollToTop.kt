/*
 * Jumps a lazy list straight to its first item, without animation.
 */
package ralmeTec.ui

import androidx.compose.foundation.lazy.LazyListState

internal suspend fun scrollToTop(listState: LazyListState) {
    listState.scrollToItem(index = 0, scrollOffset = 0)
}
