package trivia.domain.usecases

import android.content.ContextWrapper
import com.selrinix.utils.concurrency.CoroutineScopeProvider
import com.selrinix.utils.concurrency.DispatcherProvider
import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.client.events.ConnectedEvent
import io.getstream.chat.android.client.events.NewMessageEvent
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.User
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import kotlinx.coroutines.test.runTest
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import trivia.data.services.chat.ChatClientImpl
import trivia.data.services.chat.ChatEventForwarder
import trivia.domain.services.stream.ChatEvent2

class ConnectToChatUseCaseTest {

    @Test
    fun theChatEventsLeaveOutOnlyTheNewMessagesThisUserSent() = runTest {
        val unconfined = Dispatchers.Unconfined
        val client = ChatClientImpl(CoroutineScopeProvider(DispatcherProvider(unconfined, unconfined, unconfined)), ContextWrapper(null))
        val forwarder = ChatEventForwarder(client)
        val received = mutableListOf<ChatEvent2>()
        val collecting = launch(unconfined) { ConnectToChatUseCase(client).observeEvents("me").take(2).toList(received) }
        yield()

        forwarder.onEvent(NewMessageEvent(Message(id = "1", text = "mine", user = User(id = "me"))))
        forwarder.onEvent(ConnectedEvent())
        forwarder.onEvent(NewMessageEvent(Message(id = "2", text = "theirs", user = User(id = "other"))))
        collecting.join()

        assertEquals(ChatEvent2.ConnectedEvent, received[0])
        assertEquals("2", (received[1] as ChatEvent2.NewMessageEvent).message.id)
    }

    @Test
    fun aMessageWithNoJoinedChannelOrThatTheChannelRefusesIsAFailedSend() = runTest {
        val unconfined = Dispatchers.Unconfined
        val client = ChatClientImpl(CoroutineScopeProvider(DispatcherProvider(unconfined, unconfined, unconfined)), ContextWrapper(null))

        assertTrue(SendMessageUseCase(client).execute("hello").isFailure)
        client.channelClient = ChatClient.Builder("key", ContextWrapper(null)).build().channel("messaging", "trivia")
        assertTrue(SendMessageUseCase(client).execute("hello").isFailure)
    }
}
