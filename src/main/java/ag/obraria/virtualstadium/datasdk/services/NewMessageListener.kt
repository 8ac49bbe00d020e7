package ag.obraria.virtualstadium.datasdk.services

import kotlinx.coroutines.CoroutineScope

/**
 * Starts listening for new messages on the channel.
 */
class NewMessageListener(
    private val channel: ChatChannelImpl
) {
    /**
     * The scope is not used; this loads history from offset 0 through the channel's delta service
     * and returns once that call finishes.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        val deltaService = channel.deltaService
        deltaService.loadHistory(ChatHistoryRequest(channel, 0))
    }
}
