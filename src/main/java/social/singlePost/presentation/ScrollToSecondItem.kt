/*
 * Jumps the list without animation so index 1, its second item, sits at the top.
 */
package social.singlePost.presentation

import androidx.compose.foundation.lazy.LazyListState

suspend fun ScrollToSecondItem(listState: LazyListState) {
    listState.scrollToItem(1)
}
