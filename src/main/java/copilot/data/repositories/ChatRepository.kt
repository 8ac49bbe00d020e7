/*
 * Contract for chat access: streamChat gives a flow of RequestResult updates for a prompt, and
 * postFeedback reports feedback on a run as a Result.
 */
package copilot.data.repositories

import copilot.data.helpers.RequestResult
import copilot.data.models.ChatResponse
import copilot.models.ChatMessage
import copilot.models.CopilotAvatar
import kotlinx.coroutines.flow.Flow

interface ChatRepository {
    fun streamChat(prompt: String, model: CopilotAvatar, id: String, language : String): Flow<RequestResult<ChatResponse, Throwable>>

    suspend fun postFeedback(
        runId: String,
        feedback: ChatMessage.Feedback,
    ): Result<Unit>
}
