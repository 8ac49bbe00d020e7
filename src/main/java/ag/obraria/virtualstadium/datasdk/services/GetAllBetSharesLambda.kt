/*
 * Suspend callback that triggers onRetry on its chat channel's channel service.
 */
package ag.obraria.virtualstadium.datasdk.services

import kotlinx.coroutines.CoroutineScope

private class GetAllBetSharesLambda(private val chatChannel: ChatChannelImpl) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        chatChannel.channelService.onRetry()
    }
}
