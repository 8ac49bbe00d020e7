/*
 * Smoothly scrolls the given list back to its first item at offset zero.
 */
package tournaments.shared.presentation.components

import androidx.compose.foundation.lazy.LazyListState

suspend fun scrollToStart(listState: LazyListState) {
    listState.animateScrollToItem(index = 0, scrollOffset = 0)
}
