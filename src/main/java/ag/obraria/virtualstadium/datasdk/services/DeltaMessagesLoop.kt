/*
 * Polls the chat delta endpoint for one channel while the given scope stays active, handing each
 * result to success and failure continuations bound to the same channel, then waiting three
 * seconds before the next request.
 */
package ag.obraria.virtualstadium.datasdk.services

import ag.obraria.virtualstadium.datasdk.network.ChatApiClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

internal class DeltaMessagesLoop(private val channelHandler: ChatChannelImpl) {

    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        while (coroutineScope.isActive) {
            ChatApiClient.getDelta(
                channelHandler.clientProvider.getApiKey(), channelHandler.channelConfig.channelId
            ).handle(DeltaMessagesContinuation(channelHandler), DeltaMessagesFailureContinuation(channelHandler))
            delay(3000L)
        }
    }
}
