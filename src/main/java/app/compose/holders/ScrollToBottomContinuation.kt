/*
 * Jumps the list, without animation, to item 0 with a scroll offset of -1.
 */
package app.compose.holders

import androidx.compose.foundation.lazy.LazyListState

suspend fun LazyListState.scrollToBottom() {
    scrollToItem(0, -1)
}
