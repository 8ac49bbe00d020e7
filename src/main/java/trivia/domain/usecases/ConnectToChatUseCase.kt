package trivia.domain.usecases

import trivia.domain.services.stream.ChatStreamService

class ConnectToChatUseCase(internal val chatClient: ChatStreamService) {

    /**
     * Throws IllegalArgumentException when the channel update fails or yields null; callers must
     * treat that as a failed connection.
     */
    suspend fun connect(type: String, channelId: String, newName: String, newImage: String, aboutDescription: String, extraData: String) {
        val result = chatClient.updateChannel(type, channelId, newName, newImage, aboutDescription, extraData)
        // A failed call or an empty success both count as a failed connection
        require(result.getOrNull() != null)
    }
}
