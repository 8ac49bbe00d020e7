/*
 * Polls the channel's message stats until the scope is cancelled. Each pass requests stats, passes
 * success to a listener that can set the wait and failure to a logger, then sleeps.
 */
package ag.obraria.virtualstadium.datasdk.services

import ag.obraria.virtualstadium.datasdk.network.ChatApiClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlin.jvm.internal.Ref

internal class ChannelStatsPollingLoop(
    private val channel: ChatChannelImpl
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        while (true) {
            // Checked before each request, so cancellation during the delay ends the loop on the
            // next pass.
            if (!scope.isActive) break

            val statsRef = Ref.ObjectRef<Long>()
            ChatApiClient.getMessageStats(
                channel.clientProvider.getApiKey(),
                channel.channelConfig.channelId
            ).onResult(
                ChannelStatsListener(channel, statsRef),
                ChatStatsFailureLogger(channel)
            )
            // Uses the listener's value only if positive; unset, 0 or negative waits 60000 ms.
            val millis = (statsRef.element?.takeIf { it > 0 } ?: 60000L).toLong()
            delay(millis)
        }
    }
}
