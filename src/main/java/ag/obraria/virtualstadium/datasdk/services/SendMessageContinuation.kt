/*
 * Builds and posts one chat message to the channel's market. On success it updates local message
 * state and tells deltaService the message was sent. On failure it hands the error to the channel
 * and then calls onSent, which the success path does not call.
 */
package ag.obraria.virtualstadium.datasdk.services

import ag.obraria.virtualstadium.datasdk.network.ChatApiClient
import io.github.aakira.napier.Napier
import kotlinx.coroutines.sync.withLock

internal class SendMessageContinuation(
    private val chatChannel: ChatChannelImpl,
    private val parentId : String,
    private val messageText: String,
    private val onSent : () -> Unit,
) {

    suspend operator fun invoke() {
        // sendMutex makes concurrent sends build and post their messages one at a time.
        chatChannel.sendMutex.withLock {
            // A blank parentId becomes null, so the message is sent without a parent.
            val message = chatChannel.buildMessage(parentId.takeIf { it.isNotBlank() }, messageText, null)

            val requestBody = message.requestBody

            Napier.d("Sending a message: $message")
            val id = chatChannel.channelConfig.id
            ChatApiClient.createMessage(
                marketId = id,
                message = requestBody,
            ).handle(
                onSuccess = {
                    chatChannel.updateMessageState(message)
                    chatChannel.deltaService.messageSent(message)
                },
                onFailure = { error ->
                    chatChannel.handleError(error)
                    onSent()
                },
            )
        }
    }
}
