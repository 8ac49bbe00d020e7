/*
 * Requests the latest messages of the provider's channel, filtered to bet-share messages and sent
 * with the client's API key. No explicit limit is given.
 */
package ag.obraria.virtualstadium.datasdk.services

import ag.obraria.virtualstadium.datasdk.network.ChatApiClient
import ag.obraria.virtualstadium.datasdk.network.models.MessageTypeDTO

internal class LatestSharedBetsFetcher(private val shareProvider: BetShareProviderImpl) {

    suspend operator fun invoke() = ChatApiClient.getLatestMessages(
        apiKey = shareProvider.clientProvider.apiKey,
        channelId = shareProvider.channelId,
        messageTypes = MessageTypeDTO.BET_SHARE,
        limit = null,
    )
}
