/*
 * Fetches the channel's latest messages in one call, using the channel's API key and channel id,
 * with both paging arguments left null.
 */
package ag.obraria.virtualstadium.datasdk.services

import ag.obraria.virtualstadium.datasdk.network.ChatApiClient

class ChatMessagesFetchLambda(
    private val chatChannel: ChatChannelImpl
) {
    suspend operator fun invoke() =
        ChatApiClient.getLatestMessages(
            apiKey = chatChannel.clientProvider.getApiKey(),
            channelId = chatChannel.channelConfig.channelId,
            pages = null,
            messagePerPage = null
        )
}
