/*
 * Replaces the channel's message list with one loaded page, marks loading idle and stores the
 * page's first message id as the cursor. It then registers the page's messages with the reactions
 * handler so their reactions can be tracked.
 */
package ag.obraria.virtualstadium.datasdk.services

import ag.obraria.virtualstadium.datasdk.network.models.MessagesDTO
import ag.obraria.virtualstadium.datasdk.state.LoadingStatus
import kotlinx.coroutines.flow.updateAndGet

/**
 * Applies a loaded page of messages to the channel state and hands them to the reactions handler.
 */
internal class ChatMessagesLoader(
    private val chatChannel: ChatChannelImpl
) {
    suspend fun load(response: MessagesDTO?) {
        val messages = response?.messages.orEmpty()
        // A null response or empty page leaves the cursor null.
        chatChannel.cursorMessageId = messages.firstOrNull()?.id
        val messageList2 = chatChannel.flowOf(messages.toMutableList())
        // isLast is true only for a non-null response with an empty list; a null response gives
        // false.
        chatChannel._state.updateAndGet { state ->
            state.copy(
                messageList = messageList2,
                loadingStateChanged = LoadingStatus.IDLE,
                isLast = response?.messages?.isEmpty() == true
            )
        }
        // Messages that toMessage cannot convert are dropped before registration.
        val messages2 = response?.messages?.mapNotNull { chatChannel.toMessage(it) }.orEmpty()
        chatChannel.reactionsHandler.registerMessages(messages2)
    }
}
