/*
 * Fetches earlier bet-share messages for one bet share id in the provider's channel.
 */
package ag.obraria.virtualstadium.datasdk.services

import ag.obraria.virtualstadium.datasdk.network.ChatApiClient
import ag.obraria.virtualstadium.datasdk.network.models.MessageTypeDTO

internal class PreviousBetSharesLoader(
    private val provider: BetShareProviderImpl,
    private val betShareId: String,
) {
    /**
     * The API key and the user id are read from the client provider on every load call, not
     * captured when the loader is constructed.
     */
    suspend fun load() =
        ChatApiClient.getPreviousMessages(
            apiKey = provider.clientProvider.getApiKey(),
            channelId = provider.channelId,
            betShareId = betShareId,
            messageType = MessageTypeDTO.BET_SHARE,
            userId = provider.clientProvider.getUserId(),
        )
}
