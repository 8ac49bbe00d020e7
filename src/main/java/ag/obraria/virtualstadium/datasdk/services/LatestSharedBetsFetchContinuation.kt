/*
 * Requests the newest bet-share messages for the provider's channel, passing its API key and
 * current user id; invoke returns whatever the client call returns.
 */
package ag.obraria.virtualstadium.datasdk.services

import ag.obraria.virtualstadium.datasdk.network.ChatApiClient
import ag.obraria.virtualstadium.datasdk.network.models.MessageTypeDTO

internal class LatestSharedBetsFetchContinuation(
    private val provider: BetShareProviderImpl,
) {
    suspend operator fun invoke() =
        ChatApiClient.getLatestMessages(
            key = provider.clientProvider.getApiKey(),
            channelId = provider.channelId,
            type = MessageTypeDTO.BET_SHARE,
            currentUserId = provider.clientProvider.getUserId(),
        )
}
