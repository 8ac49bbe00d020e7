/*
 * Jumps a lazy list to its first item at zero offset, without animation.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.leaderboard

import androidx.compose.foundation.lazy.LazyListState

suspend fun scrollToTop(listState: LazyListState) {
    listState.scrollToItem(0, 0)
}
