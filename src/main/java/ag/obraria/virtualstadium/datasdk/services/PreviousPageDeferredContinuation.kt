/*
 * Requests the page of chat messages older than the stored previousMessageId for this channel,
 * using the client's API key.
 */
package ag.obraria.virtualstadium.datasdk.services

import ag.obraria.virtualstadium.datasdk.network.ChatApiClient
import ag.obraria.virtualstadium.datasdk.network.models.ApiResult

internal suspend fun ChatChannelImpl.previousPageDeferred(): ApiResult? {
  // With no cursor the result is null, and no request is made.
  return previousMessageId?.let {
    ChatApiClient.getPreviousMessages(
      clientProvider.getApiKey(),
      channelConfig.id,
      it,
      null,
      null,
    )
  }
}
