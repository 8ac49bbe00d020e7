package trivia.domain.usecases

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import trivia.domain.services.stream.ChatEvent2
import trivia.domain.services.stream.ChatStreamService

class ConnectToChatUseCase(internal val chatClient: ChatStreamService) {

    /**
     * Throws IllegalArgumentException when the connection fails or yields null; callers must
     * treat that as a failed connection.
     */
    suspend operator fun invoke(userId: String, userName: String, token: String, channelType: String, channelId: String, apiKey: String) {
        val result = chatClient.connect(userId, userName, token, channelType, channelId, apiKey)
        // A failed call or an empty success both count as a failed connection
        require(result.getOrNull() != null)
    }

    /** The client's chat events, less the new messages this user sent (those are shown locally). */
    fun observeEvents(userId: String): Flow<ChatEvent2> = flow {
        chatClient.getEvents().collect(UserMessageFilterCollector(this, userId))
    }
}
