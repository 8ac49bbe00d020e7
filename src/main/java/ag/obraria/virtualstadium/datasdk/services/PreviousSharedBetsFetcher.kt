/*
 * Wraps a channel message request as a suspend function object. Each invoke reads the provider's
 * API key and channel id, then asks MessagesApi for bet-share messages keyed by shareId.
 */
package ag.obraria.virtualstadium.datasdk.services

import ag.obraria.virtualstadium.datasdk.network.MessagesApi
import ag.obraria.virtualstadium.datasdk.network.models.MessageTypeDTO

/**
 * Requests the previously shared bets of the channel.
 */
internal class PreviousSharedBetsFetcher(
    private val provider: BetShareProviderImpl,
    private val shareId: String
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        val apiKey = provider.clientProvider.getApiKey()
        val channelId = provider.channelId
        return MessagesApi.getMessages(apiKey, channelId, shareId, MessageTypeDTO.BET_SHARE, null)
    }
}
