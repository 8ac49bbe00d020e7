/*
 * Applies a channel info response to a chat channel: its tags go to the chat state and the message
 * service, then the channel is initialized and keeps the response as its details.
 */
package ag.obraria.virtualstadium.datasdk.services

import ag.obraria.virtualstadium.datasdk.network.models.ChannelInfoDTO
import kotlinx.coroutines.flow.update

private class ChannelSettingsLambda(private val channel: ChatChannelImpl) : suspend (ChannelInfoDTO) -> Unit {
    override suspend fun invoke(response: ChannelInfoDTO) {
        val tags = response.tags ?: emptyList()

        channel.chatState.update { state ->
            state.copy(tags = tags)
        }

        channel.messageService.value.updateItems(tags)

        channel.initialize()
        channel.channelDetails = response

        // The first related competition with a parsable match id is used; if none has one,
        // insights are not requested.
        val matchId = response.relatedCompetitions?.firstNotNullOfOrNull { it.parseMatchId() }
        if (matchId != null) {
            channel.insightsProvider.requestInsights(
                matchId,
                channel.channelConfig.languageCode,
                channel.onMessagesChanged
            )
        }
    }
}
