/*
 * Passes chat events on to a downstream collector, dropping only new-message events whose sender
 * id equals the given user id.
 */
package trivia.domain.usecases

import kotlinx.coroutines.flow.FlowCollector
import trivia.domain.services.stream.ChatEvent2
import trivia.domain.services.stream.ChatEvent2.NewMessageEvent

class UserMessageFilterCollector<T : ChatEvent2>(
    private val downstream: FlowCollector<T>,
    private val userId: String
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        val userIdFromMessage = (value as? NewMessageEvent)?.message?.user?.id
        // Other event types give a null id, which never equals the non-null userId, so they always
        // pass.
        if (userIdFromMessage != userId) {
            downstream.emit(value)
        }
    }
}
