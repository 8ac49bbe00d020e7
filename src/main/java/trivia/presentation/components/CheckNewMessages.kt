/*
 * Given messages, either snaps the list to the top or flags unseen messages; an empty list changes
 * nothing.
 */
package trivia.presentation.components

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import trivia.presentation.models.TriviaMessages

suspend fun checkNewMessages(
    messages: TriviaMessages,
    listState: LazyListState,
    hasNewMessages: MutableState<Boolean>,
) {
    if (messages.messages.isEmpty()) {
        return
    }

    // Past index 2 the user has scrolled away, so their position is kept.
    if (listState.firstVisibleItemIndex > 2) {
        hasNewMessages.value = true
    } else {
        listState.scrollToItem(0, 0)
        hasNewMessages.value = false
    }
}
