package trivia.domain.services.stream

import kotlinx.coroutines.flow.SharedFlow

interface ChatStreamService {
    /**
     * ChatEvent2 is sealed, so consumers can match over every event.
     */
    fun getEvents(): SharedFlow<ChatEvent2>
    /**
     * Failures come back inside Result rather than being thrown.
     */
    suspend fun joinChannel(channelId: String): Result<Unit>
    suspend fun updateChannel(
        channelId: String, channelName: String,
        userId: String, userToken: String, message: String,
        newBetChannelId: String
    ): Result<Unit>

    fun disconnect()
}
