/*
 * Animates a lazy list back to its first item with no offset.
 */
package gr.valdelor.sportsbook.myBets.ui

import androidx.compose.foundation.lazy.LazyListState

suspend fun scrollToStart(lazyListState: LazyListState) {
    lazyListState.animateScrollToItem(0, 0)
}
