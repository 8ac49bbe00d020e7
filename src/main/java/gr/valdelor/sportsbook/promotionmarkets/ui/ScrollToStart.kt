/*
 * Jumps the list without animation to its first item at offset zero.
 */
package gr.valdelor.sportsbook.promotionmarkets.ui

import androidx.compose.foundation.lazy.LazyListState

suspend fun LazyListState.scrollToStart() {
    this.scrollToItem(index = 0, scrollOffset = 0)
}
