/*
 * Builds chat requests and sends them through injected collaborators. streamChat serialises the
 * prompt, persona, language and chat id into a JSON ChatRequest, then passes it with the URL from
 * urlProvider to the ChatStreamSource, which returns the result flow. postFeedback serialises a
 * FeedbackRequest and posts it with OkHttp on the IO dispatcher, turning the HTTP outcome into a
 * Result. The two methods share only the injected Gson and URL source, and keep no mutable state.
 */
package copilot.data.repositories

import com.google.gson.Gson
import com.selrinix.logging.Logger
import com.selrinix.logging.targets.LoggerType
import copilot.data.helpers.RequestResult
import copilot.data.helpers.UrlSource
import copilot.data.models.ChatConfig
import copilot.data.models.ChatConfigurable
import copilot.data.models.ChatInput
import copilot.data.models.ChatRequest
import copilot.data.models.ChatResponse
import copilot.data.models.FeedbackRequest
import copilot.data.services.ChatStreamSource
import copilot.models.ChatMessage
import copilot.models.CopilotAvatar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

internal class ChatRepositoryImpl(
    private val service: ChatStreamSource,
    private val urlProvider: UrlSource,
    private val client: OkHttpClient,
    private val gson: Gson
) : ChatRepository {

    override fun streamChat(
        prompt: String,
        model: CopilotAvatar,
        id: String,
        language: String
    ): Flow<RequestResult<ChatResponse, Throwable>> {

        val userMessage = prompt

        // Gson writes the nested objects as nested JSON, so the chat id sits under config and
        // configurable, apart from the question, persona and language in input.
        val body = gson.toJson(
            ChatRequest(
                input = ChatInput(question = userMessage, persona = model.persona, language = language),
                config = ChatConfig(
                    configurable = ChatConfigurable(
                        chatId = id
                    )
                )
            )
        )
        val url = urlProvider.getUrl()
        // check throws IllegalStateException here, when streamChat is called and before any flow
        // exists, so an empty URL reaches the caller as a thrown exception, not as an Error item.
        check(url.isNotEmpty()) { "ChatFlow: url is null" }
        return service.observe(
            url,
            body
        )
    }

    override suspend fun postFeedback(
        runId: String,
        feedback: ChatMessage.Feedback,
    ): Result<Unit> = withContext(Dispatchers.IO) {
        // The post target is the string from urlProvider.getToken(). When it is empty, the method
        // returns a failure without making any network call.
        val url = urlProvider.getToken()
        if (url.isEmpty()) {
            return@withContext Result.failure(IllegalStateException("Feedback: url is null"))
        }

        val jsonBody = gson.toJson(FeedbackRequest(runId, feedback.value))
        val requestBody = jsonBody.toRequestBody("application/json".toMediaType())
        val request = Request.Builder()
            .post(requestBody)
            .url(url)
            .build()
        // execute() blocks, which is why the body runs in withContext(Dispatchers.IO). use closes
        // the response on every path, and exceptions thrown by execute itself are not caught here,
        // so they propagate to the caller.
        client.newCall(request).execute().use { response ->
            Logger.logWarn(
                "ChatRepository",
                "Feedback: ${response.code} ${response.message}",
                LoggerType.CONSOLE
            )
            // isSuccessful covers codes 200 to 299. A 404, for example, gives a failure carrying
            // "404" and the message, and any 2xx gives success.
            return@withContext if (!response.isSuccessful) {
                Result.failure(IllegalStateException("Feedback: ${response.code} ${response.message}"))
            } else {
                Result.success(Unit)
            }

        }
    }
}
