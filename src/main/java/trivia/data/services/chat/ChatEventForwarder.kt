/*
 * Translates Stream chat client events into the app's own ChatEvent2 values and republishes them
 * on the client's mutableEvents. onEvent maps ten recognised Stream event types, ignores every
 * other type, and queues the result in an unbounded channel. A coroutine started at construction
 * in chatClient.coroutineScope drains that channel and passes each event to subscribeEventHandler.
 * Only NewMessageEvent carries data: the message id, text and user, with null as the fourth
 * NewMessage argument.
 */
package trivia.data.services.chat

import io.getstream.chat.android.client.ChatEventListener
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

class ChatEventForwarder(
    val chatClient: ChatClientImpl,
) : ChatEventListener {

    /**
     * Unlimited capacity means trySend from onEvent does not fail for lack of space, so events
     * pile up here while the consumer is suspended in emit.
     */
    private val pendingEvents = Channel<trivia.domain.services.stream.ChatEvent2>(Channel.UNLIMITED)

    init {
        // The drain loop lasts only as long as chatClient.coroutineScope; once that scope is
        // cancelled, events still in the queue are not emitted.
        chatClient.coroutineScope.launch {
            for (pending in pendingEvents) subscribeEventHandler(chatClient, pending)
        }
    }

    override fun onEvent(event: io.getstream.chat.android.client.events.ChatEvent) {
        // Unmapped Stream event types return early here, so they never reach the queue.
        val streamEvent: trivia.domain.services.stream.ChatEvent2 = when (event) {
            is io.getstream.chat.android.client.events.ChannelDeletedEvent -> trivia.domain.services.stream.ChatEvent2.ChannelDeletedEvent
            is io.getstream.chat.android.client.events.ChannelHiddenEvent -> trivia.domain.services.stream.ChatEvent2.ChannelHiddenEvent
            is io.getstream.chat.android.client.events.ChannelUserBannedEvent -> trivia.domain.services.stream.ChatEvent2.ChannelUserBannedEvent
            is io.getstream.chat.android.client.events.ChannelUserUnbannedEvent -> trivia.domain.services.stream.ChatEvent2.ChannelUserUnbannedEvent
            is io.getstream.chat.android.client.events.NewMessageEvent -> trivia.domain.services.stream.ChatEvent2.NewMessageEvent(trivia.domain.services.stream.NewMessage(event.message.id, event.message.text, event.message.user, null))
            is io.getstream.chat.android.client.events.ReactionNewEvent -> trivia.domain.services.stream.ChatEvent2.ReactionNewEvent

            is io.getstream.chat.android.client.events.ConnectedEvent -> trivia.domain.services.stream.ChatEvent2.ConnectedEvent
            is io.getstream.chat.android.client.events.ConnectingEvent -> trivia.domain.services.stream.ChatEvent2.ConnectingEvent
            is io.getstream.chat.android.client.events.ConnectionErrorEvent -> trivia.domain.services.stream.ChatEvent2.ConnectionErrorEvent
            is io.getstream.chat.android.client.events.DisconnectedEvent -> trivia.domain.services.stream.ChatEvent2.DisconnectedEvent

            else -> return
        }

        // Handling runs in the client's coroutine scope from a single queue, so onEvent returns at
        // once and events are handled one at a time in arrival order.
        pendingEvents.trySend(streamEvent)
    }
}

/** Hands a forwarded chat event to the client's event flow. */
internal suspend fun subscribeEventHandler(chatClient: ChatClientImpl, event: trivia.domain.services.stream.ChatEvent2) {
    // The drain loop waits for this call, so a slow emit delays every event queued behind it.
    chatClient.mutableEvents.emit(event)
}
