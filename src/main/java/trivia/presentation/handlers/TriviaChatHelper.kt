/*
 * Keeps one chat session's connection status and a newest-first message list as state flows for
 * observers to collect. connect looks up the chat by id, records the current user, starts
 * collecting that user's chat events to drive status and messages, then opens the connection.
 * disconnect cancels that work, clears the user and resets status before closing the client.
 * sendMessage sends text and, on success, puts a local copy authored by the current user at the
 * head of the list.
 */
package trivia.presentation.handlers

import com.selrinix.logging.Logger3
import com.selrinix.logging.targets.LoggerType
import io.getstream.chat.android.models.User
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import trivia.domain.services.stream.ChatEvent2
import trivia.domain.services.stream.NewMessage
import trivia.domain.usecases.ConnectToChatUseCase
import trivia.domain.usecases.GetChatUseCase
import trivia.domain.usecases.SendMessageUseCase

private const val TAG = "TriviaChatHelper"

class TriviaChatHelper(
    private val connectToChatUseCase: ConnectToChatUseCase,
    private val sendMessageUseCase: SendMessageUseCase,
    private val getChatUseCase: GetChatUseCase,
    private val scope: CoroutineScope,
) {
    enum class ConnectionStatus { CONNECTED, CONNECTING, DISCONNECTED }

    private var connectJob: Job? = null
    /**
     * Set by connect and cleared by disconnect; sendMessage adds no local copy while it is null.
     */
    internal var currentUser: User? = null

    companion object {
        val SYSTEM_USER = User(id = "system", name = "")
    }

    private val _messages = MutableStateFlow<List<NewMessage>>(emptyList())
    val messagesFlow: StateFlow<List<NewMessage>> = _messages.asStateFlow()

    private val _connectionStatus = MutableStateFlow(ConnectionStatus.DISCONNECTED)
    val connectionStatusFlow: StateFlow<ConnectionStatus> = _connectionStatus.asStateFlow()

    fun connect(id: Int) {
        // Atomic gate: only a DISCONNECTED helper moves on, so calls made while CONNECTING or
        // CONNECTED return with no effect.
        if (!_connectionStatus.compareAndSet(
                expect = ConnectionStatus.DISCONNECTED,
                update = ConnectionStatus.CONNECTING
            )
        ) return
        connectJob?.cancel()
        connectJob = scope.launch {
            try {
                // A failed lookup throws into the catch below, which puts status back to
                // DISCONNECTED so connect can be called again.
                val chat = getChatUseCase(id).getOrNull() ?: throw Exception("Chat not found")
                val userName = chat.userName
                val userId = chat.userId
                currentUser = User(id = userId, name = userName)
                // Collection runs as a child of this launched job, so cancelling connectJob also
                // stops event handling.
                connectToChatUseCase.observeEvents(userId)
                    .onEach { event ->
                        when (event) {
                            ChatEvent2.ConnectedEvent -> _connectionStatus.update { ConnectionStatus.CONNECTED }
                            ChatEvent2.ConnectingEvent -> _connectionStatus.update { ConnectionStatus.CONNECTING }
                            ChatEvent2.DisconnectedEvent -> _connectionStatus.update { ConnectionStatus.DISCONNECTED }
                            is ChatEvent2.NewMessageEvent -> {
                                // The new message goes first, then the list is cut to 100 before
                                // ids are deduplicated; distinctBy keeps the first, newest, copy
                                // of an id. With 100 stored messages, a new one drops the oldest,
                                // and a repeated id can leave 99.
                                _messages.update { messages ->
                                    listOf(event.message)
                                        .plus(messages)
                                        .take(100)
                                        .distinctBy { it.id }
                                }
                            }
                            is ChatEvent2.MessageHistoryLoaded -> {
                                // History is prepended in reverse so the newest message stays first
                                _messages.update { messages ->
                                    event.messages.reversed()
                                        .plus(messages)
                                        .take(100)
                                        .distinctBy { it.id }
                                }
                            }
                            else -> Unit
                        }
                        // Logs every event, including those the when above ignores.
                        Logger3.logDebug(TAG, "Event: ${event::class.simpleName}", LoggerType.CONSOLE)
                    }
                    .launchIn(this)
                connectToChatUseCase(userId, userName, chat.token, chat.channelType, chat.channelId, chat.apiKey)
                // Set once the connect call returns, whatever events have arrived by then.
                _connectionStatus.update { ConnectionStatus.CONNECTED }
            } catch (e: Exception) {
                // Also catches the missing-chat exception thrown above, so lookup and connection
                // failures both end as DISCONNECTED.
                _connectionStatus.update { ConnectionStatus.DISCONNECTED }
                Logger3.logWarn(TAG, "Chat connection failed: $e", LoggerType.CONSOLE)
            }
        }
    }

    fun disconnect() {
        // Cancelling the job ends both the pending connection attempt and the event collection
        // started in it.
        connectJob?.cancel()
        connectJob = null
        currentUser = null
        // Status is reset before the client is closed, so observers see DISCONNECTED even if that
        // call throws.
        _connectionStatus.update { ConnectionStatus.DISCONNECTED }
        connectToChatUseCase.chatClient.disconnect()
    }

    fun sendMessage(message: String) {
        scope.launch {
            val result = sendMessageUseCase.execute(message)
            if (result.isSuccess) {
                Logger3.logDebug(TAG, "Send message succeeded. length=${message.length}", LoggerType.CONSOLE)
                // The sent text is added only when a user is known; the local copy gets a fresh
                // random id and no fourth field.
                val user = currentUser ?: return@launch
                _messages.update { messages ->
                    listOf(NewMessage(UUID.randomUUID().toString(), message, user, null))
                        .plus(messages)
                        .take(100)
                        .distinctBy { it.id }
                }
            }
            else {
                // On failure the message list is left unchanged.
                Logger3.logWarn(TAG, "Failed to send message: ${result.exceptionOrNull()}", LoggerType.CONSOLE)
            }
        }
    }
}
