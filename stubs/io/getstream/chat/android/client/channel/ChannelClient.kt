// Stand-in for the Stream Chat SDK's channel client (io.getstream.chat.android.client.channel; the
// SDK is served by no registry here): keeps the channel's listeners; with no chat server, watching
// the channel and sending a message fail.
package io.getstream.chat.android.client.channel

import io.getstream.chat.android.client.ChatEventListener
import io.getstream.chat.android.client.utils.observable.Disposable
import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.Message
import io.getstream.result.Error
import io.getstream.result.Result
import io.getstream.result.call.Call
import io.getstream.result.call.CoroutineCall
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.CopyOnWriteArrayList

class ChannelClient internal constructor(
    val channelType: String,
    val channelId: String,
    private val scope: CoroutineScope,
) {
    private val listeners = CopyOnWriteArrayList<ChatEventListener>()

    val cid: String get() = "$channelType:$channelId"

    fun watch(): Call<Channel> = CoroutineCall(scope) { Result.Failure(Error.GenericError("No chat server: channel $cid is not watched")) }

    fun sendMessage(message: Message): Call<Message> =
        CoroutineCall(scope) { Result.Failure(Error.GenericError("No chat server: message not sent to $cid")) }

    fun subscribe(listener: ChatEventListener): Disposable {
        listeners.add(listener)
        return object : Disposable {
            override var isDisposed: Boolean = false
                private set

            override fun dispose() {
                isDisposed = true
                listeners.remove(listener)
            }
        }
    }
}
