/*
 * Writes true to the state only when the message list is non-empty and the unread flag is set;
 * both inputs are fixed at construction, so every run writes the same value.
 */
package chat.ui

import ag.obraria.virtualstadium.datasdk.model.MessageTag
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

internal class ChatEmptyStateEffect(
    private val messages: List<MessageTag>,
    private val hasUnreadFlag: Boolean,
    private val hasMessagesState: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        hasMessagesState.value = messages.isNotEmpty() && hasUnreadFlag
    }
}
