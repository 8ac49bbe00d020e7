/*
 * Jumps a lazy list to its first item at once, without animation.
 */
package trivia.presentation.components

import androidx.compose.foundation.lazy.LazyListState

suspend fun scrollToTop(listState: LazyListState) {
    listState.scrollToItem(0, 0)
}
