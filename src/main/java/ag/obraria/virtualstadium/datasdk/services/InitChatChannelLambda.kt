/*
 * Loads the channel's messages in the channel scope's context. Then, unless the channel already
 * reports ready, it launches the delta-messages loop and a new-message listener.
 */
package ag.obraria.virtualstadium.datasdk.services

import io.github.aakira.napier.Napier
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class InitChatChannelLambda(private val chatChannel: ChatChannelImpl) {
    suspend operator fun invoke() {
        withContext(chatChannel.scope.coroutineContext) {
            GetMessagesLambda(chatChannel).invoke()
        }
        val scope = chatChannel.scope
        if (chatChannel.isReady()) Napier.d("Won't start delta messages job since its already active")
        else {
            Napier.i("Starting delta messages job")
            // Only the loop's job is kept as deltaJob; the listener's job is not stored.
            chatChannel.deltaJob = scope.launch { DeltaMessagesLoop(chatChannel).invoke() }
            scope.launch { NewMessageListener(chatChannel).invoke() }
        }
    }
}
