/*
 * Animates a lazy list back to its first item, offset zero.
 */
package trivia.presentation.components

import androidx.compose.foundation.lazy.LazyListState

suspend fun animateToTop(listState: LazyListState) {
    listState.animateScrollToItem(0, 0)
}
