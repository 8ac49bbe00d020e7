package trivia.presentation.handlers

import io.getstream.chat.android.models.User
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Test
import trivia.domain.models.ChatCredentials
import trivia.domain.models.ConnectionModel
import trivia.domain.models.HowToPlayArticle
import trivia.domain.models.PlayerInfo
import trivia.domain.models.TriviaGameModel
import trivia.domain.models.TriviaLeaderboard
import trivia.domain.repositories.ChatRepository
import trivia.domain.services.stream.ChatEvent2
import trivia.domain.services.stream.ChatStreamService
import trivia.domain.services.stream.NewMessage
import trivia.domain.usecases.ConnectToChatUseCase
import trivia.domain.usecases.GetChatUseCase
import trivia.domain.usecases.SendMessageUseCase
import trivia.presentation.handlers.TriviaChatHelper.ConnectionStatus

@OptIn(ExperimentalCoroutinesApi::class)
class TriviaChatHelperTest {

    private val credentials = ChatCredentials("token", "channel", "messaging", "me", "Me", "key")

    private class FakeStream : ChatStreamService {
        val events = MutableSharedFlow<ChatEvent2>(extraBufferCapacity = 200)
        var connectGate: CompletableDeferred<Unit>? = null
        var connectFails = false
        var sendFails = false
        var disconnects = 0
        override fun getEvents(): SharedFlow<ChatEvent2> = events
        override suspend fun sendMessage(message: String): Result<Unit> =
            if (sendFails) Result.failure(IllegalStateException("refused")) else Result.success(Unit)
        override suspend fun connect(
            userId: String, userName: String, token: String, channelType: String, channelId: String, apiKey: String
        ): Result<ConnectionModel> {
            connectGate?.await()
            return if (connectFails) Result.failure(IllegalStateException("down"))
            else Result.success(ConnectionModel(User(userId, userName), "c1"))
        }
        override fun disconnect() { disconnects++ }
    }

    private class FakeChats(var chat: ChatCredentials?) : ChatRepository {
        var calls = 0
        override val repository: Flow<*> = emptyFlow<Any>()
        override val eventFlow: Flow<*> = emptyFlow<Any>()
        override fun connect(hubUrl: String, token: String?) = Unit
        override fun disconnect() = Unit
        override fun sendCommand(method: String, vararg args: Any) = Unit
        override fun isConnected() = false
        override suspend fun getChat(id: Int): Result<ChatCredentials> {
            calls++
            return chat?.let { Result.success(it) } ?: Result.failure(NoSuchElementException())
        }
        override suspend fun getHowToPlayArticle(id: Int): Result<HowToPlayArticle> = error("unused")
        override suspend fun getPlayerInfo(id: Int): Result<PlayerInfo> = error("unused")
        override suspend fun getLeaderboard(id: Int): Result<TriviaLeaderboard> = error("unused")
        override suspend fun joinGame(id: Int): Result<TriviaGameModel> = error("unused")
        override suspend fun sendReaction(id: Int, emoji: Int): Result<Unit> = error("unused")
    }

    private fun message(id: String, user: String = "other") = NewMessage(id, "text $id", User(user, user), null)

    @Test
    fun messagesStayNewestFirstWithTheNewerCopyOfAnIdAndAtMost100() = runTest(UnconfinedTestDispatcher()) {
        val stream = FakeStream()
        val helper = TriviaChatHelper(ConnectToChatUseCase(stream), SendMessageUseCase(stream), GetChatUseCase(FakeChats(credentials)), backgroundScope)
        helper.connect(7)
        assertEquals(ConnectionStatus.CONNECTED, helper.connectionStatusFlow.value)

        stream.events.emit(ChatEvent2.MessageHistoryLoaded(listOf(message("h2"), message("h1"))))
        stream.events.emit(ChatEvent2.NewMessageEvent(message("n1")))
        assertEquals(listOf("n1", "h1", "h2"), helper.messagesFlow.value.map { it.id })

        stream.events.emit(ChatEvent2.NewMessageEvent(message("h1").copy(message = "edited")))
        assertEquals(listOf("h1", "n1", "h2"), helper.messagesFlow.value.map { it.id })
        assertEquals("edited", helper.messagesFlow.value.first().message)

        repeat(120) { stream.events.emit(ChatEvent2.NewMessageEvent(message("m$it"))) }
        assertEquals(100, helper.messagesFlow.value.size)
        assertEquals("m119", helper.messagesFlow.value.first().id)
        assertEquals("m20", helper.messagesFlow.value.last().id)

        stream.events.emit(ChatEvent2.DisconnectedEvent)
        assertEquals(ConnectionStatus.DISCONNECTED, helper.connectionStatusFlow.value)
    }

    @Test
    fun onlyADisconnectedHelperConnectsAndAFailedAttemptCanBeRetried() = runTest(UnconfinedTestDispatcher()) {
        val stream = FakeStream().apply { connectGate = CompletableDeferred() }
        val chats = FakeChats(credentials)
        val helper = TriviaChatHelper(ConnectToChatUseCase(stream), SendMessageUseCase(stream), GetChatUseCase(chats), backgroundScope)

        helper.connect(7)
        helper.connect(7)
        assertEquals(ConnectionStatus.CONNECTING, helper.connectionStatusFlow.value)
        assertEquals(1, chats.calls)

        stream.connectFails = true
        stream.connectGate!!.complete(Unit)
        assertEquals(ConnectionStatus.DISCONNECTED, helper.connectionStatusFlow.value)

        stream.connectFails = false
        helper.connect(7)
        assertEquals(ConnectionStatus.CONNECTED, helper.connectionStatusFlow.value)
        assertEquals(2, chats.calls)

        chats.chat = null
        helper.disconnect()
        assertEquals(1, stream.disconnects)
        helper.connect(7)
        assertEquals(ConnectionStatus.DISCONNECTED, helper.connectionStatusFlow.value)
        assertEquals(3, chats.calls)
    }

    @Test
    fun aSentMessageIsAddedForTheConnectedUserOnlyWhenTheSendSucceeds() = runTest(UnconfinedTestDispatcher()) {
        val stream = FakeStream()
        val helper = TriviaChatHelper(ConnectToChatUseCase(stream), SendMessageUseCase(stream), GetChatUseCase(FakeChats(credentials)), backgroundScope)
        helper.connect(7)

        helper.sendMessage("hello")
        assertEquals(listOf("hello"), helper.messagesFlow.value.map { it.message })
        assertEquals("me", helper.messagesFlow.value.single().user.id)

        stream.sendFails = true
        helper.sendMessage("lost")
        assertEquals(1, helper.messagesFlow.value.size)

        stream.sendFails = false
        helper.disconnect()
        helper.sendMessage("after")
        assertEquals(1, helper.messagesFlow.value.size)
    }
}
