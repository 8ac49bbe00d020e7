/*
 * Turns a raw server-sent-event stream into typed chat results. observe opens the stream through
 * HttpStreamer with the given URL, the body and an empty list, then maps each upstream item and
 * re-emits it. Lines prefixed with "data: " are parsed as ChatResponse JSON, and other states pass
 * through as equivalent values. The whole flow runs on the IO dispatcher, and any exception
 * becomes a final Error item.
 */
package copilot.data.services

import com.google.gson.Gson
import copilot.data.helpers.RequestResult
import copilot.data.models.ChatResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import java.net.URL

class SSEServiceImpl(private val sseClient: HttpStreamer) : ChatStreamSource {


    override fun observe(
        url: String,
        requestBody: String
    ): Flow<RequestResult<ChatResponse, Throwable>> =
        flow {
            try {
                sseClient
                    .stream(
                        URL(url),
                        requestBody,
                        listOf()
                    )
                    .collect { result ->
                        val mappedResult = when (result) {
                            is RequestResult.ReceivedResponse -> {
                                val eventData = result.data
                                // The prefix must match exactly, trailing space included, so a
                                // line such as "event: message" maps to Idle.
                                if (eventData.startsWith("data: ")) {
                                    // For "data: {...}", body becomes "{...}".
                                    val body = eventData.removePrefix("data: ")
                                    try {
                                        RequestResult.ReceivedResponse<ChatResponse>(
                                            Gson().fromJson(
                                                body,
                                                ChatResponse::class.java
                                            )
                                        )
                                    } catch (e: Exception) {
                                        // Malformed JSON maps to Idle, so one bad event does not
                                        // end the flow.
                                        RequestResult.Idle
                                    }
                                } else {
                                    RequestResult.Idle
                                }
                            }

                            is RequestResult.Error -> RequestResult.Error(result.exception)
                            is RequestResult.Loading -> RequestResult.Loading
                            is RequestResult.Empty -> RequestResult.Empty
                            is RequestResult.Idle -> RequestResult.Idle

                        }
                        // Each upstream item yields exactly one emitted item, in the same order.
                        emit(mappedResult)
                    }
            } catch (e: Exception) {
                // This catches failures from URL(url), such as a malformed address, and from the
                // upstream stream. It emits one Error, after which the flow completes.
                emit(RequestResult.Error(e))
            }
        }.flowOn(Dispatchers.IO)

}
