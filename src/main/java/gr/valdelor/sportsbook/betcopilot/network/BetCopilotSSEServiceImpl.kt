/*
 * Turns the raw line stream from the SSE client into typed chat payloads. A type-marker line is
 * stored, and the next data line's JSON is parsed with Gson into the ChatPayload subtype that the
 * stored marker names. Loading, empty, idle and error results pass through unchanged. Any
 * exception thrown while mapping, or thrown upstream, is logged and emitted as one Error, and that
 * ends the flow. The work runs on the IO dispatcher.
 */
package gr.valdelor.sportsbook.betcopilot.network

import com.selrinix.logging.Logger3
import com.selrinix.logging.targets.LoggerType
import com.selrinix.utils.concurrency.DispatcherProvider
import common.helpers.ResourceVersionHeaders
import copilot.data.helpers.RequestResult
import copilot.data.services.SSEClientImpl
import gr.valdelor.sportsbook.betcopilot.data.mapper.BetCopilotGsonHolder
import gr.valdelor.sportsbook.betcopilot.data.model.ChatPayload
import gr.valdelor.sportsbook.betcopilot.data.model.SSEEventPrefix
import gr.valdelor.sportsbook.betcopilot.data.model.SSEPayloadType
import java.net.URL
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapNotNull

class BetCopilotSSEServiceImpl(
    private val sseClient: SSEClientImpl,
    private val deserializer: BetCopilotGsonHolder,
    private val dispatcherProvider: DispatcherProvider
) {
    fun connect(url: String, requestBody: String): Flow<RequestResult<ChatPayload, Throwable>> {
        val requestHeader = listOf(ResourceVersionHeaders.RESOURCE_VERSION_1_1)
        // This variable is captured by the mapNotNull lambda, so every collection of the returned
        // flow shares it. It keeps the last marker and is not cleared after a data line, so
        // several data lines can follow one marker.
        var currentEventType: String? = null

        return sseClient
            .stream(URL(url), requestBody, requestHeader)
            .mapNotNull { result ->
                when (result) {
                    is RequestResult.ReceivedResponse -> {
                        val line = result.data
                        when {
                            // Check for event type marker lines
                            line.startsWith(SSEEventPrefix.TYPE_MARKER.prefix) -> {
                                currentEventType =
                                    line.substringAfter(SSEEventPrefix.TYPE_MARKER.prefix)
                                // mapNotNull drops this null, so marker lines never reach
                                // collectors.
                                null // This line sets state but produces no result
                            }
                            // Check for data lines
                            line.startsWith(SSEEventPrefix.DATA.prefix) -> {
                                // A data line that arrives before any marker throws here. The
                                // catch below turns that exception into a terminal Error.
                                val eventType =
                                    currentEventType ?: throw IllegalStateException(
                                        "Received data payload without preceding event type marker."
                                    )

                                val jsonData =
                                    line.substringAfter(SSEEventPrefix.DATA.prefix)

                                // A null here throws "Unknown payload type", which covers an
                                // unrecognised type and Gson returning null for Metadata or
                                // Data. The END type produces no result.
                                val payload = when (eventType) {
                                    SSEPayloadType.METADATA.type ->
                                        deserializer.gson.fromJson(
                                            jsonData,
                                            ChatPayload.Metadata::class.java
                                        )
                                    SSEPayloadType.DATA.type ->
                                        deserializer.gson.fromJson(jsonData, ChatPayload.Data::class.java)
                                    // If Gson returns a null list, it becomes an empty
                                    // Recommendations instead of failing with the unknown-type
                                    // error.
                                    SSEPayloadType.RECOMMENDATIONS.type -> {
                                        deserializer.gson
                                            .fromJson<List<ChatPayload.Recommendation>>(
                                                jsonData,
                                                ChatPayload.Recommendation.LIST_TYPE
                                            )
                                            .let { list -> ChatPayload.Recommendations(list.orEmpty()) }
                                    }
                                    // A null parse is replaced by an instance with both fields
                                    // null, so this type never reaches the unknown-type throw.
                                    SSEPayloadType.COMPONENT_RECOMMENDATIONS.type ->
                                        deserializer.gson.fromJson(
                                            jsonData,
                                            ChatPayload.ComponentRecommendations::class.java
                                        ) ?: ChatPayload.ComponentRecommendations(null, null)
                                    // This returns straight out of the lambda and skips the elvis
                                    // throw, so the END line is dropped without emitting anything.
                                    SSEPayloadType.END.type -> return@mapNotNull null
                                    else -> null
                                } ?: throw IllegalStateException("Unknown payload type $eventType")

                                RequestResult.ReceivedResponse(payload)
                            }
                            else -> {
                                // Only the first 30 characters are quoted. For example, a
                                // 100-character line appears as its first 30 characters followed
                                // by "...".
                                throw IllegalStateException("Unknown event prefix: ${line.take(30)}...")
                            }
                        }
                    }
                    // These non-response states are re-emitted unchanged so downstream can still
                    // show loading or idle.
                    RequestResult.Empty -> RequestResult.Empty
                    RequestResult.Loading -> RequestResult.Loading
                    RequestResult.Idle -> RequestResult.Idle
                    is RequestResult.Error -> result
                }
            }
            .catch { e ->
                Logger3.logException(TAG, e, LoggerType.CONSOLE)
                // Once catch runs, the upstream has already terminated. This Error is therefore
                // the last emission, and the stream does not resume.
                emit(RequestResult.Error(e))
            }
            .flowOn(dispatcherProvider.ioDispatcher)
    }

    companion object {
        private const val TAG = "BetCopilotSSEServiceImpl"
    }
}
