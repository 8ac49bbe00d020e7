// Stand-in for the Stream Chat SDK's client (io.getstream.chat.android.client.ChatClient; the SDK is
// served by no registry here): the builder and the calls the app makes. No chat server is reached:
// connecting a user fails, so the app takes its failure path; disconnecting succeeds.
package io.getstream.chat.android.client

import android.content.Context
import io.getstream.chat.android.client.channel.ChannelClient
import io.getstream.chat.android.client.plugin.factory.PluginFactory
import io.getstream.chat.android.models.ConnectionData
import io.getstream.chat.android.models.User
import io.getstream.result.Error
import io.getstream.result.Result
import io.getstream.result.call.Call
import io.getstream.result.call.CoroutineCall
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

class ChatClient private constructor(
    val apiKey: String,
    val appContext: Context,
    val pluginFactories: List<PluginFactory>,
) {
    internal val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /** Fails: there is no chat server to open a connection to. */
    fun connectUser(user: User, token: String): Call<ConnectionData> =
        CoroutineCall(scope) { Result.Failure(Error.GenericError("No chat server: user ${user.id} is not connected")) }

    fun channel(channelType: String, channelId: String): ChannelClient =
        ChannelClient(channelType, channelId, scope)

    fun disconnect(flushPersistence: Boolean): Call<Unit> = CoroutineCall(scope) { Result.Success(Unit) }

    class Builder(private val apiKey: String, private val appContext: Context) {
        private val pluginFactories = mutableListOf<PluginFactory>()

        fun withPlugins(vararg pluginFactories: PluginFactory): Builder = apply {
            this.pluginFactories.addAll(pluginFactories)
        }

        fun build(): ChatClient = ChatClient(apiKey, appContext, pluginFactories.toList())
    }
}
