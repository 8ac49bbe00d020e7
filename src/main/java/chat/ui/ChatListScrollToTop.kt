/*
 * Decides whether to scroll the chat list on a trigger. A set pending flag is consumed and
 * suppresses only that call, and loading or refreshing suppresses it too. Otherwise
 * ScrollToBottomContinuation is launched in the scope when listState.j.a() is false and at least
 * one message is unread.
 */
package chat.ui

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.compose.holders.ScrollToBottomContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ChatListScrollToTop(
    private val listState: LazyListState,
    private val scope: CoroutineScope,
    private val pendingFlag: MutableState<Boolean>,
    private val loadingFlag: MutableState<Boolean>,
    private val refreshingFlag: MutableState<Boolean>,
    private val unreadCount: State<Int>,
) : () -> Unit {
    override fun invoke() {
        when {
            pendingFlag.value -> {
                pendingFlag.value = false
                return
            }

            loadingFlag.value || refreshingFlag.value -> return
            !listState.j.a() && unreadCount.value >= 1 -> {
                scope.launch(block = ScrollToBottomContinuation(listState, null))
            }
        }
    }
}
