package chat.ui

import ag.obraria.virtualstadium.braleria.state.MatchStateStore

/**
 * The match state store is held but never read, and every received list is discarded.
 */
class ChatMessagesCollector(
    private val matchStateStore: MatchStateStore
) : suspend (List<*>) -> Unit {
    // Received message lists are not processed here.
    override suspend fun invoke(messages: List<*>) {
        return
    }
}
