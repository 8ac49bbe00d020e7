/*
 * Chat stream contract: a suspend connect returns a Result<ConnectionModel>, getEvents exposes a
 * shared ChatEvent2 flow, and disconnect is synchronous.
 */
package trivia.domain.services.stream

import kotlinx.coroutines.flow.SharedFlow
import trivia.domain.models.ConnectionModel

interface ChatStreamService {
    fun getEvents(): SharedFlow<ChatEvent2>
    /**
     * Takes only the text, with no channel or user.
     */
    suspend fun sendMessage(message: String): Result<Unit>
    suspend fun connect(
        userId: String, userName: String,
        token: String, channelType: String, channelId: String,
        apiKey: String
    ): Result<ConnectionModel>

    fun disconnect()
}
