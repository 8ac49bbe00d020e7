/*
 * Suspending task that fetches a channel's settings using the channel's API key and id.
 */
package ag.obraria.virtualstadium.datasdk.services

import ag.obraria.virtualstadium.datasdk.network.NetworkClient
import kotlinx.coroutines.CoroutineScope

internal class GetChannelSettingsLambda(private val channel: ChatChannelImpl) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val response = NetworkClient.getChannelSettings(channel.config.apiKey, channel.channelInfo.id)
        // The response goes to a success or an error callback, each built around this same
        // channel.
        response.handle(ChannelSettingsSuccessLambda(channel), ChannelSettingsErrorLambda(channel))
    }
}
