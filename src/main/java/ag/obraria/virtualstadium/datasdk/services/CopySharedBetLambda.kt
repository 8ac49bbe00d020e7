/*
 * A suspend lambda over a coroutine scope. Calling it forwards the captured id and both callbacks
 * to the channel service's runWithLock.
 */
package ag.obraria.virtualstadium.datasdk.services

import kotlinx.coroutines.CoroutineScope

internal class CopySharedBetLambda(
    private val chatChannel: ChatChannelImpl,
    private val id: String,
    private val onSuccess: () -> Unit,
    private val onFailure: () -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        chatChannel.channelService.runWithLock(id, onSuccess, onFailure)
    }
}
