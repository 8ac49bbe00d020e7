package ag.obraria.virtualstadium.datasdk.services

import ag.obraria.virtualstadium.datasdk.state.MessagesState

/**
 * Combines the base state with the two message lists into the final MessagesState.
 */
class ChatStateCombiner {
    /**
     * Reactions are attached from the base state's messages onto combinedMessages; every other
     * field of defaultState is carried over unchanged.
     */
    fun combine(
        defaultState: MessagesState,
        combinedMessages: List<ChatMessage>,
        reportedMessages: List<Any?>
    ): MessagesState {
        val messagesWithReactions =
            ag.obraria.virtualstadium.datasdk.utils.attachReactions(defaultState.messages, combinedMessages)

        return defaultState.copy(
            messages = messagesWithReactions,
            reportedMessages = reportedMessages
        )
    }
}
