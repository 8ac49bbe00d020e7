/*
 * Wraps the Stream chat SDK behind ChatStreamService. connect builds a ChatClient, connects the
 * user, then opens and watches one channel and subscribes a ChatEventForwarder built on this
 * instance. Loaded message history is emitted into a shared flow that callers read through
 * getEvents. sendMessage uses the channel client that connect sets, so it fails until connect has
 * succeeded. disconnect drops the subscription and channel, then disconnects the client in the
 * background.
 */
package trivia.data.services.chat

import android.content.Context
import com.selrinix.utils.concurrency.CoroutineScopeProvider
import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.client.channel.ChannelClient
import io.getstream.chat.android.client.utils.observable.Disposable
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.User
import io.getstream.chat.android.state.plugin.config.StatePluginConfig
import io.getstream.chat.android.state.plugin.factory.StreamStatePluginFactory
import io.getstream.result.Result as StreamResult
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import trivia.domain.models.ConnectionModel
import trivia.domain.services.stream.ChatEvent2
import trivia.domain.services.stream.ChatStreamService
import trivia.domain.services.stream.NewMessage

class ChatClientImpl(
    coroutineProvider: CoroutineScopeProvider,
    val context: Context,
): ChatStreamService {
    /**
     * Set only by connect; disconnect checks isInitialized before touching it.
     */
    lateinit var client: ChatClient
    var channelClient: ChannelClient? = null
    internal val coroutineScope = coroutineProvider.ioScope
    private var subscription: Disposable? = null

    private val pluginFactory = StreamStatePluginFactory(
        config = StatePluginConfig(false, false),
        appContext = context
    )

    /**
     * With replay 0, values emitted while nothing collects are lost; the extra buffer of 64 lets
     * emit keep going without suspending while collectors lag.
     */
    internal val mutableEvents = MutableSharedFlow<ChatEvent2>(extraBufferCapacity = 64)
    private val events = mutableEvents.asSharedFlow()
    override suspend fun sendMessage(message: String): Result<Unit> {
        return try {
            val message = Message(text = message)
            // With no channel yet, the send is reported as a failure.
            val result = channelClient?.sendMessage(
                message = message
            )?.await() ?: throw Exception("No channel joined")
            // Turning a Failure into a throw routes it to the catch, so every failure path returns
            // Result.failure.
            if (result is StreamResult.Failure) throw Exception("Failed to send message")
            Result.success(Unit)
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    override fun getEvents(): SharedFlow<ChatEvent2> {
        return events
    }

    override suspend fun connect(
        userId: String,
        userName: String,
        token: String,
        channelType: String,
        channelId: String,
        apiKey: String
    ): Result<ConnectionModel> {
        return try {
            // Each call builds a fresh client and replaces the field.
            client = ChatClient
                .Builder(apiKey, context)
                .withPlugins(pluginFactory)
                .build()

            val user = User(userId, name = userName)
            val connectUser = this.client.connectUser(user, token).await()
            when (connectUser) {
                is StreamResult.Failure -> throw Exception("Failed to connect user")
                is StreamResult.Success -> {
                    // If watching the channel fails, subscribe throws and connect returns a
                    // failure even though the user connected.
                    subscribe(channelType, channelId)
                    Result.success(
                        ConnectionModel(
                            user = connectUser.value.user,
                            connectionId = connectUser.value.connectionId
                        )
                    )
                }
            }
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    private suspend fun subscribe(
        channelType: String,
        channelId: String
    ) {
        this@ChatClientImpl.channelClient = this@ChatClientImpl.client.channel(channelType, channelId)
        subscription = channelClient?.subscribe(
            ChatEventForwarder(this)
        )

        // Null only when channelClient is null, which the null branch below ignores.
        val channelState = channelClient?.watch()?.await()
        when (channelState) {
            is StreamResult.Failure -> throw Exception("Failed to connect to channel")
            is StreamResult.Success -> {
                val initial = channelState.value
                // Each loaded message becomes a NewMessage with a null last argument; a missing
                // state or message list gives an empty history.
                val history = initial?.messages?.map {
                    NewMessage(
                        id = it.id,
                        message = it.text,
                        user = it.user,
                        null
                    )
                } ?: emptyList()
                if (history.isNotEmpty()) {
                    // Emitting in a launched coroutine lets subscribe return without waiting on
                    // collectors.
                    coroutineScope.launch {
                        mutableEvents.emit(ChatEvent2.MessageHistoryLoaded(messages = history))
                    }
                }
            }

            null -> {}
        }
    }

    override fun disconnect() {
        subscription?.dispose()
        subscription = null
        channelClient = null
        if (::client.isInitialized) {
            // Capturing the current client means a later connect replacing the field does not
            // change which client this disconnects.
            val oldClient = client
            coroutineScope.launch {
                // Runs on the IO scope, so disconnect returns before the SDK finishes.
                oldClient.disconnect(flushPersistence = false).await()
            }
        }
    }
}
