/*
 * Sends a reply, optionally quoting another message, as a suspend function of a coroutine scope.
 * The channel builds the message, and its request body is posted under the channel configuration's
 * id. The result then goes to two handler objects. The channel's send mutex is held throughout, so
 * sends that share it run one at a time.
 */
package ag.obraria.virtualstadium.datasdk.services

import ag.obraria.virtualstadium.datasdk.model.Message
import ag.obraria.virtualstadium.datasdk.network.ChatApiClient
import ag.obraria.virtualstadium.datasdk.network.models.SendMessageRequest
import io.github.aakira.napier.Napier
import kotlinx.coroutines.CoroutineScope

internal class ReplyToMessageTask(
    private val channel: ChatChannelImpl,
    private val quotedMessageId: String?,
    private val text: String,
    private val channelId: String,
    private val onSent: () -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        channel.sendMutex.lock()
        try {
            val message: Message = channel.buildMessage(quotedMessageId, text, channelId)
            val requestBody: SendMessageRequest = message.requestBody
            Napier.i("Sending a reply to message: $message")
            val result = ChatApiClient.createMessage(channel.channelConfig.id, requestBody)
            result.handle(
                MultiLambda(channel, 0, message, text),
                LambdaDispatcher(channel, message, text, onSent, 0)
            )
        } finally {
            // Released in finally so that a throw while building or sending cannot leave later
            // senders suspended on the lock.
            channel.sendMutex.unlock()
        }
    }
}
