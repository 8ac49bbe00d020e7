/*
 * Maps one backend item to a Message2 and attaches the message it replies to. The reply is looked
 * up in order: messages already in the channel state, then the supplied replies list, then one
 * network fetch. Items that fail to map, or that map to system messages, yield null so callers can
 * drop them.
 */
package ag.obraria.virtualstadium.datasdk.services

import ag.obraria.virtualstadium.datasdk.model.Message2
import ag.obraria.virtualstadium.datasdk.model.MessageType
import ag.obraria.virtualstadium.datasdk.network.ChatApiClient
import ag.obraria.virtualstadium.datasdk.network.models.ApiResult
import ag.obraria.virtualstadium.datasdk.network.models.BetShareItem
import ag.obraria.virtualstadium.datasdk.state.MessagesState
import io.github.aakira.napier.Napier
import kotlin.coroutines.cancellation.CancellationException

internal class AddRepliesAndMapToMessagesLambda(
    private val chatChannel: ChatChannelImpl,
    private val repliesList: List<BetShareItem>
) : suspend (BetShareItem) -> Message2? {

    override suspend fun invoke(backendMessage: BetShareItem): Message2? {
        var replyMessage: Message2? = null
        // A null mapping ends the call right away, before any reply lookup.
        val mappedMessage = chatChannel.mapToMessage(backendMessage) ?: return null
        if (mappedMessage.type == MessageType.SYSTEM) {
            return null
        }
        val backendItemToBeRepliedTo = backendMessage.repliedMessageId
        if (backendItemToBeRepliedTo == null) {
            // replyMessage is still null here, so items that reply to nothing come back with
            // repliedMessage set to null.
            return mappedMessage.copy(repliedMessage = replyMessage)
        }

        // The cast requires chatState to hold a MessagesState at this moment, or it throws
        // ClassCastException.
        val messageFromState = (chatChannel.chatState.value as MessagesState).messages
            .find { it.id == backendItemToBeRepliedTo }
        if (messageFromState != null) {
            replyMessage = messageFromState
            return mappedMessage.copy(repliedMessage = replyMessage)
        }

        val backendReply = repliesList.find { it.id == backendItemToBeRepliedTo }
        // If the reply is found in repliesList but maps to null, the code falls through to the
        // network fetch.
        replyMessage = backendReply?.let { chatChannel.mapToMessage(it) }
        if (replyMessage != null) {
            return mappedMessage.copy(repliedMessage = replyMessage)
        }

        try {
            val apiKey = chatChannel.clientProvider.getApiKey()
            val appCode = chatChannel.channelConfig.channelId
            // The fetched item is mapped the same way; a null data field leaves replyMessage null.
            val result = ChatApiClient.getMessage(apiKey, appCode, backendItemToBeRepliedTo) as ApiResult<*>
            (result.data as BetShareItem?)?.let { replyMessage = chatChannel.mapToMessage(it) }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so that the broad Throwable catch below does not absorb
            // coroutine cancellation.
            throw e
        } catch (e: Throwable) {
            // Any other failure is only logged, and the message is still returned, with no replied
            // message attached.
            Napier.e(
                "Failed to get message by id: $backendItemToBeRepliedTo",
                e
            )
        }
        return mappedMessage.copy(repliedMessage = replyMessage)
    }
}
