/*
 * Wraps the chat backend's HTTP endpoints as suspend functions. Each one builds an HTTPS URL under
 * one host that is resolved once and cached, sends a single request through the client obtained
 * from Networking, and folds the reply into an ApiResult. Every method runs the same steps in the
 * same order: build the URL, fetch the client, apply the shared route setup, set a JSON body where
 * needed, send, then branch on the status. The only state kept here is the cached host; the HTTP
 * client and the data service are fetched from Networking on each call. A 401 from any endpoint
 * signs the user out through the data service before the error result is returned, so the caller
 * gets an error and a signed-out session together.
 */
package ag.obraria.virtualstadium.datasdk.network

import ag.obraria.virtualstadium.datasdk.network.models.ApiError
import ag.obraria.virtualstadium.datasdk.network.models.ApiResult
import ag.obraria.virtualstadium.datasdk.network.models.BanDTO
import ag.obraria.virtualstadium.datasdk.network.models.BetShareItem
import ag.obraria.virtualstadium.datasdk.network.models.BetSlipShareResponse
import ag.obraria.virtualstadium.datasdk.network.models.ChannelEvent
import ag.obraria.virtualstadium.datasdk.network.models.ChannelInfoDTO
import ag.obraria.virtualstadium.datasdk.network.models.MessageStatsDTO
import ag.obraria.virtualstadium.datasdk.network.models.MessageTypeDTO
import ag.obraria.virtualstadium.datasdk.network.models.MessagesDTO
import ag.obraria.virtualstadium.datasdk.network.models.ReactionDTO
import ag.obraria.virtualstadium.datasdk.network.models.ReactionListDTO
import ag.obraria.virtualstadium.datasdk.network.models.ReactionRequestBody
import ag.obraria.virtualstadium.datasdk.network.models.ReportMessageRequestBody
import ag.obraria.virtualstadium.datasdk.network.models.RequestBody2

import io.github.aakira.napier.Napier
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.get
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.bodyAsText
import io.ktor.client.utils.EmptyContent
import io.ktor.http.ContentType
import io.ktor.http.Parameters
import io.ktor.http.ParametersBuilder
import io.ktor.http.URLBuilder
import io.ktor.http.URLProtocol
import io.ktor.http.contentType
import io.ktor.http.isSuccess
import org.koin.core.component.KoinComponent
import kotlin.coroutines.cancellation.CancellationException

/**
 * Every call here follows the same contract. It never throws to the caller, except for coroutine
 * cancellation, which is rethrown. A success gives data plus
 * parsed cache headers. A non-2xx reply gives the status code and raw body text. A transport or
 * setup failure gives an error with only a message and no status code.
 */
internal object ChatApiClient : KoinComponent {
    /**
     * Resolved from EndpointDefaultSupplier on first access and reused for the life of the object.
     * It fills the host slot of every URL, and the scheme is always set separately to HTTPS.
     */
    private val baseUrl: String by lazy {
        EndpointDefaultSupplier.getChatEndpoint()
    }

    /**
     * Posts the body as JSON to api/chat/betshare/{chatId}/create and decodes the reply as a
     * ChannelEvent. The flow matches createMessage; only the betshare path segment differs.
     */
    suspend fun createBetshare(chatId: String, body: RequestBody2): ApiResult<ChannelEvent> {
        // Each id becomes exactly one path segment. Ktor percent-encodes segment values, so an id
        // containing a slash stays a single encoded segment instead of splitting the path.
        val url = URLBuilder(
            protocol = URLProtocol.HTTPS,
            host = baseUrl,
            pathSegments = listOf("api", "chat", "betshare", chatId, "create")
        ).build()
        return try {
            // The client is fetched inside the try, so a failed injection becomes a message-only
            // ApiError instead of escaping to the caller.
            val cl = Networking.injectHttpClient()
            val request = HttpRequestBuilder()
            // Applies the shared route setup from Networking to this builder and URL. The POST
            // endpoints here pass false as the third argument.
            Networking.configureRoute(request, url, false)
            request.contentType(ContentType.Application.Json)
            request.setBody(body)

            // A transport failure thrown by the send goes to the outer catch. Any reply, including
            // 4xx and 5xx, comes back here as a response and is branched on below.
            val response = cl.post(request)
            if (response.status.isSuccess()) {
                // A body that fails to decode on a 2xx reply is not treated as an error: it is
                // logged and the data becomes null. For example, a 200 with an empty or malformed
                // body yields ApiResult(null, null, headers), which is a success with no data and
                // no ApiError.
                val data: ChannelEvent? = try {
                   response.body()
                } catch (e: Throwable) {
                    // Cancellation raised while reading the body must escape. Without this check,
                    // the broad Throwable catch would swallow it and report a null-data success.
                    if (e is CancellationException) throw e
                    Napier.e("Resolve body failed with following error:", e)
                    null
                }
                // Cache headers are parsed even when decoding produced null, so cache metadata
                // survives a bad body.
                ApiResult(data, null, Networking.parseCacheHeaders(response.headers))
            } else {
                // Any 401 signs the user out through the data service as a side effect. The error
                // result is still built and returned afterwards with status 401.
                if (response.status.value == 401){
                    Networking.injectDataService().signOut()
                }

                // Failure results carry the HTTP status and the raw body text. No cache headers
                // are passed on this path.
                ApiResult(null, ApiError(response.status.value, response.bodyAsText()))
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            // Logs only the exception's message and cause, not its stack trace.
            Napier.e("Network response completed with exception: ${e.message}\n${e.cause}")
            // The status code stays unset here, and the message is null when the exception had
            // none.
            ApiResult(null, ApiError(message = e.message))
        }
    }

    /**
     * Same flow as createBetshare, posting to api/chat/messages/{chatId}/create and returning the
     * decoded ChannelEvent on success.
     */
    suspend fun createMessage(chatId: String,  body: RequestBody2): ApiResult<ChannelEvent> {
        val url = URLBuilder(
            protocol = URLProtocol.HTTPS,
            host = baseUrl,
            pathSegments = listOf("api", "chat", "messages", chatId, "create")
        ).build()
        return try {
            val cl = Networking.injectHttpClient()
            val request = HttpRequestBuilder()
            Networking.configureRoute(request, url, false)
            request.contentType(ContentType.Application.Json)
            request.setBody(body)

            val response = cl.post(request)
            if (response.status.isSuccess()) {
                val data: ChannelEvent? = try {
                    response.body()
                } catch (e: Throwable) {
                    if (e is CancellationException) throw e
                    Napier.e("Resolve body failed with following error:", e)
                    null
                }
                ApiResult(data, null, Networking.parseCacheHeaders(response.headers))
            } else {
                if (response.status.value == 401){
                    Networking.injectDataService().signOut()
                }

                ApiResult(null, ApiError(response.status.value, response.bodyAsText()))
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Napier.e("Network response completed with exception: ${e.message}\n${e.cause}")
            ApiResult(null, ApiError(message = e.message))
        }
    }


    /**
     * Posts a ReactionRequestBody to api/chat/messages/{messageId}/reaction/delete and returns the
     * reply text without decoding it.
     */
    suspend fun deleteReaction(messageId: String,  body: ReactionRequestBody): ApiResult<String> {
        val url = URLBuilder(
            protocol = URLProtocol.HTTPS,
            host = baseUrl,
            pathSegments = listOf("api", "chat", "messages", messageId, "reaction", "delete")
        ).build()
        return try {
            val cl = Networking.injectHttpClient()
            val request = HttpRequestBuilder()
            Networking.configureRoute(request, url, false)
            request.contentType(ContentType.Application.Json)
            request.setBody(body)

            val response = cl.post(request)
            if (response.status.isSuccess()) {
                // bodyAsText returns a non-null String, so data is never null on this success
                // path. A reply with no content gives an empty string rather than null.
                val data: String? = response.bodyAsText()
                ApiResult(data, null, Networking.parseCacheHeaders(response.headers))
            } else {
                if (response.status.value == 401){
                    Networking.injectDataService().signOut()
                }

                ApiResult(null, ApiError(response.status.value, response.bodyAsText()))
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Napier.e("Network response completed with exception: ${e.message}\n${e.cause}")
            ApiResult(null, ApiError(message = e.message))
        }
    }

    /**
     * Mirror of deleteReaction whose last segment is add instead of delete. Both take the same
     * body type and return the raw reply text.
     */
    suspend fun addReaction(messageId: String,  body: ReactionRequestBody): ApiResult<String> {
        val url = URLBuilder(
            protocol = URLProtocol.HTTPS,
            host = baseUrl,
            pathSegments = listOf("api", "chat", "messages", messageId, "reaction", "add")
        ).build()
        return try {
            val cl = Networking.injectHttpClient()
            val request = HttpRequestBuilder()
            Networking.configureRoute(request, url, false)
            request.contentType(ContentType.Application.Json)
            request.setBody(body)

            val response = cl.post(request)
            if (response.status.isSuccess()) {
                val data: String? = response.bodyAsText()
                ApiResult(data, null, Networking.parseCacheHeaders(response.headers))
            } else {
                if (response.status.value == 401){
                    Networking.injectDataService().signOut()
                }

                ApiResult(null, ApiError(response.status.value, response.bodyAsText()))
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Napier.e("Network response completed with exception: ${e.message}\n${e.cause}")
            ApiResult(null, ApiError(message = e.message))
        }
    }


    /**
     * The only call whose path carries no chat or message id and sits under api/reports rather
     * than api/chat. Everything the server receives travels in the ReportMessageRequestBody.
     */
    suspend fun sendReport(body: ReportMessageRequestBody): ApiResult<String> {
        val url = URLBuilder(
            protocol = URLProtocol.HTTPS,
            host = baseUrl,
            pathSegments = listOf("api", "reports", "messages", "report")
        ).build()
        return try {
            val cl = Networking.injectHttpClient()
            val request = HttpRequestBuilder()
            Networking.configureRoute(request, url, false)
            request.contentType(ContentType.Application.Json)
            request.setBody(body)

            val response = cl.post(request)
            if (response.status.isSuccess()) {
                val data: String? = response.bodyAsText()
                ApiResult(data, null, Networking.parseCacheHeaders(response.headers))
            } else {
                if (response.status.value == 401){
                    Networking.injectDataService().signOut()
                }

                ApiResult(null, ApiError(response.status.value, response.bodyAsText()))
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Napier.e("Network response completed with exception: ${e.message}\n${e.cause}")
            ApiResult(null, ApiError(message = e.message))
        }
    }

    /**
     * Fetches a page of channel messages anchored at previousId from the v2 route. The previous
     * parameter is always sent, while type and userId are added only when non-null.
     */
    suspend fun getPreviousMessages( chatId: String, channelId: String, previousId: String, messageType: MessageTypeDTO?, userId: String?): ApiResult<MessagesDTO> {
        // For previousId m42, messageType null and userId u1, the query becomes
        // previous=m42&userId=u1. The type value is the DTO's toString() form, so the text sent
        // depends on how MessageTypeDTO renders itself.
        val paramsBuilder = ParametersBuilder().apply {
            append("previous", previousId)
            messageType?.let{
                append("type", it.toString())
            }
            userId?.let{
                append("userId", it)
            }
        }.build()

        // Parameters are attached while the URL is built, so configureRoute receives a URL that
        // already carries the full query.
        val url = URLBuilder(
            protocol = URLProtocol.HTTPS,
            host = baseUrl,
            pathSegments = listOf("api", "v2", "chat", chatId, "messages", channelId),
            parameters = paramsBuilder
        ).build()

        return try {
            val cl = Networking.injectHttpClient()
            val request = HttpRequestBuilder()
            Networking.configureRoute(request, url, false)

            // Sent as a GET with no body; every filter travels in the query string.
            val response = cl.get(request)
            if (response.status.isSuccess()) {
                val data: MessagesDTO? = try {
                    response.body()
                } catch (e: Throwable) {
                    if (e is CancellationException) throw e
                    Napier.e("Resolve body failed with following error:", e)
                    null
                }
                ApiResult(data, null, Networking.parseCacheHeaders(response.headers))
            } else {
                if (response.status.value == 401){
                    Networking.injectDataService().signOut()
                }

                // If reading the error body throws, the outer catch replaces this result with a
                // message-only error. On a 401, the sign-out above has already run by then.
                ApiResult(null, ApiError(response.status.value, response.bodyAsText()))
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Napier.e("Network response completed with exception: ${e.message}\n${e.cause}")
            ApiResult(null, ApiError(message = e.message))
        }
    }

    /**
     * Like getPreviousMessages but aimed at the latest segment and with no previous anchor, so the
     * query can be empty.
     */
    suspend fun getLatestMessages( chatId: String, channelId: String, messageType: MessageTypeDTO?, userId: String?): ApiResult<MessagesDTO> {
        // When both filters are null, the URL gets Parameters.Empty and has no query at all. For
        // example, messageType null and userId u7 produce only userId=u7, and supplying both
        // produces type and userId in that order.
        val parametersCset = if (messageType == null && userId == null) {
            Parameters.Empty
        } else {
            ParametersBuilder().apply {
                messageType?.let{
                    append("type", it.toString())
                }
                userId?.let{
                    append("userId", it)
                }
            }.build()
        }

        val url = URLBuilder(
            protocol = URLProtocol.HTTPS,
            host = baseUrl,
            pathSegments = listOf("api", "v2", "chat", chatId, "messages", channelId, "latest"),
            parameters = parametersCset
        ).build()
        return try {
            val cl = Networking.injectHttpClient()
            val request = HttpRequestBuilder()
            Networking.configureRoute(request, url, false)

            val response = cl.get(request)
            if (response.status.isSuccess()) {
                val data: MessagesDTO? = try {
                    response.body()
                } catch (e: Throwable) {
                    if (e is CancellationException) throw e
                    Napier.e("Resolve body failed with following error:", e)
                    null
                }
                ApiResult(data, null, Networking.parseCacheHeaders(response.headers))
            } else {
                if (response.status.value == 401){
                    Networking.injectDataService().signOut()
                }

                ApiResult(null, ApiError(response.status.value, response.bodyAsText()))
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Napier.e("Network response completed with exception: ${e.message}\n${e.cause}")
            ApiResult(null, ApiError(message = e.message))
        }
    }

    /**
     * Fetches the delta for one channel with no query parameters. The path appends delta after the
     * channel id on the v2 route.
     */
    suspend fun getDelta( chatId: String,channelId: String): ApiResult<MessagesDTO> {
        val url = URLBuilder(
            protocol = URLProtocol.HTTPS,
            host = baseUrl,
            pathSegments = listOf("api", "v2", "chat", chatId, "messages", channelId, "delta")
        ).build()
        return try {
            val cl = Networking.injectHttpClient()
            val request = HttpRequestBuilder()
            Networking.configureRoute(request, url, false)

            val response = cl.get(request)
            if (response.status.isSuccess()) {
                val data: MessagesDTO? = try {
                    response.body()
                } catch (e: Throwable) {
                    if (e is CancellationException) throw e
                    Napier.e("Resolve body failed with following error:", e)
                    null
                }
                ApiResult(data, null, Networking.parseCacheHeaders(response.headers))
            } else {
                if (response.status.value == 401){
                    Networking.injectDataService().signOut()
                }

                ApiResult(null, ApiError(response.status.value, response.bodyAsText()))
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Napier.e("Network response completed with exception: ${e.message}\n${e.cause}")
            ApiResult(null, ApiError(message = e.message))
        }
    }

    /**
     * Reads a single message by id from the v2 route and decodes it as a BetShareItem.
     */
    suspend fun getMessage( chatId: String, channelId: String, messageId: String): ApiResult<BetShareItem> {
        val url = URLBuilder(
            protocol = URLProtocol.HTTPS,
            host = baseUrl,
            pathSegments = listOf("api", "v2", "chat", chatId, "messages", channelId, "message", messageId)
        ).build()
        return try {
            val cl = Networking.injectHttpClient()
            val request = HttpRequestBuilder()
            // This flag is true for getMessage, getMessageStats, getChannelInfo, getReactions,
            // banUser and getBetshareUser. It is false for the three message-list GETs,
            // getSettings and every POST.
            Networking.configureRoute(request, url, true)

            val response = cl.get(request)
            if (response.status.isSuccess()) {
                val data: BetShareItem? = try {
                    response.body()
                } catch (e: Throwable) {
                    if (e is CancellationException) throw e
                    Napier.e("Resolve body failed with following error:", e)
                    null
                }
                ApiResult(data, null, Networking.parseCacheHeaders(response.headers))
            } else {
                if (response.status.value == 401){
                    Networking.injectDataService().signOut()
                }

                ApiResult(null, ApiError(response.status.value, response.bodyAsText()))
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Napier.e("Network response completed with exception: ${e.message}\n${e.cause}")
            ApiResult(null, ApiError(message = e.message))
        }
    }

    /**
     * Here chatId comes straight after api/chat, giving
     * api/chat/{chatId}/messages/{messageId}/stats, unlike the reaction routes, which put messages
     * first.
     */
    suspend fun getMessageStats( chatId: String, messageId: String): ApiResult<MessageStatsDTO> {
        val url = URLBuilder(
            protocol = URLProtocol.HTTPS,
            host = baseUrl,
            pathSegments = listOf("api", "chat", chatId, "messages", messageId, "stats")
        ).build()
        return try {
            val cl = Networking.injectHttpClient()
            val request = HttpRequestBuilder()
            Networking.configureRoute(request, url, true)

            val response = cl.get(request)
            if (response.status.isSuccess()) {
                val data: MessageStatsDTO? = try {
                    response.body()
                } catch (e: Throwable) {
                    if (e is CancellationException) throw e
                    Napier.e("Resolve body failed with following error:", e)
                    null
                }
                ApiResult(data, null, Networking.parseCacheHeaders(response.headers))
            } else {
                if (response.status.value == 401){
                    Networking.injectDataService().signOut()
                }

                ApiResult(null, ApiError(response.status.value, response.bodyAsText()))
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Napier.e("Network response completed with exception: ${e.message}\n${e.cause}")
            ApiResult(null, ApiError(message = e.message))
        }
    }

    /**
     * Returns channel metadata decoded as ChannelInfoDTO from
     * api/chat/{chatId}/channel/{channelId}/info.
     */
    suspend fun getChannelInfo( chatId: String, channelId: String): ApiResult<ChannelInfoDTO> {
        val url = URLBuilder(
            protocol = URLProtocol.HTTPS,
            host = baseUrl,
            pathSegments = listOf("api", "chat", chatId, "channel", channelId, "info")
        ).build()
        return try {
            val cl = Networking.injectHttpClient()
            val request = HttpRequestBuilder()
            Networking.configureRoute(request, url, true)

            val response = cl.get(request)
            if (response.status.isSuccess()) {
                val data: ChannelInfoDTO? = try {
                    response.body()
                } catch (e: Throwable) {
                    if (e is CancellationException) throw e
                    Napier.e("Resolve body failed with following error:", e)
                    null
                }
                ApiResult(data, null, Networking.parseCacheHeaders(response.headers))
            } else {
                if (response.status.value == 401){
                    Networking.injectDataService().signOut()
                }

                ApiResult(null, ApiError(response.status.value, response.bodyAsText()))
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Napier.e("Network response completed with exception: ${e.message}\n${e.cause}")
            ApiResult(null, ApiError(message = e.message))
        }
    }

    /**
     * The segment order differs from the stats route: chatId follows messages and messageId
     * follows reactions. Swapping the two arguments would still build a well-formed path, just
     * with the wrong ids.
     */
    suspend fun getReactions( chatId: String, messageId: String): ApiResult<List<ReactionDTO>> {
        val url = URLBuilder(
            protocol = URLProtocol.HTTPS,
            host = baseUrl,
            pathSegments = listOf("api", "chat", "messages", chatId, "reactions", messageId, "list")
        ).build()
        return try {
            val cl = Networking.injectHttpClient()
            val request = HttpRequestBuilder()
            Networking.configureRoute(request, url, true)

            val response = cl.get(request)
            if (response.status.isSuccess()) {
                // The body is decoded as a JSON list of ReactionDTO. A 2xx reply that is not
                // shaped as a list fails decoding and becomes null data.
                val data: List<ReactionDTO>? = try {
                    response.body()
                } catch (e: Throwable) {
                    if (e is CancellationException) throw e
                    Napier.e("Resolve body failed with following error:", e)
                    null
                }
                ApiResult(data, null, Networking.parseCacheHeaders(response.headers))
            } else {
                if (response.status.value == 401){
                    Networking.injectDataService().signOut()
                }

                ApiResult(null, ApiError(response.status.value, response.bodyAsText()))
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Napier.e("Network response completed with exception: ${e.message}\n${e.cause}")
            ApiResult(null, ApiError(message = e.message))
        }
    }

    /**
     * Chat-level settings decoded as ReactionListDTO; the request involves no channel or message
     * id.
     */
    suspend fun getSettings( chatId: String): ApiResult<ReactionListDTO> {
        val url = URLBuilder(
            protocol = URLProtocol.HTTPS,
            host = baseUrl,
            pathSegments = listOf("api", "chat", chatId, "settings")
        ).build()
        return try {
            val cl = Networking.injectHttpClient()
            val request = HttpRequestBuilder()
            Networking.configureRoute(request, url, false)

            val response = cl.get(request)
            if (response.status.isSuccess()) {
                val data: ReactionListDTO? = try {
                    response.body()
                } catch (e: Throwable) {
                    if (e is CancellationException) throw e
                    Napier.e("Resolve body failed with following error:", e)
                    null
                }
                ApiResult(data, null, Networking.parseCacheHeaders(response.headers))
            } else {
                if (response.status.value == 401){
                    Networking.injectDataService().signOut()
                }

                ApiResult(null, ApiError(response.status.value, response.bodyAsText()))
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Napier.e("Network response completed with exception: ${e.message}\n${e.cause}")
            ApiResult(null, ApiError(message = e.message))
        }
    }

    /**
     * Issued as a GET carrying only the chat id in the path, with no body or query. The reply is
     * decoded as BanDTO.
     */
    suspend fun banUser( chatId: String): ApiResult<BanDTO> {
        val url = URLBuilder(
            protocol = URLProtocol.HTTPS,
            host = baseUrl,
            pathSegments = listOf("api", "chat", chatId, "user", "ban")
        ).build()
        return try {
            val cl = Networking.injectHttpClient()
            val request = HttpRequestBuilder()
            Networking.configureRoute(request, url, true)

            val response = cl.get(request)
            if (response.status.isSuccess()) {
                val data: BanDTO? = try {
                    response.body()
                } catch (e: Throwable) {
                    if (e is CancellationException) throw e
                    Napier.e("Resolve body failed with following error:", e)
                    null
                }
                ApiResult(data, null, Networking.parseCacheHeaders(response.headers))
            } else {
                if (response.status.value == 401){
                    Networking.injectDataService().signOut()
                }

                ApiResult(null, ApiError(response.status.value, response.bodyAsText()))
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Napier.e("Network response completed with exception: ${e.message}\n${e.cause}")
            ApiResult(null, ApiError(message = e.message))
        }
    }

    /**
     * Looks up by betshare id alone at api/chat/betshare/{betshareId}/message/user and decodes a
     * BetSlipShareResponse.
     */
    suspend fun getBetshareUser( betshareId: String): ApiResult<BetSlipShareResponse> {
        val url = URLBuilder(
            protocol = URLProtocol.HTTPS,
            host = baseUrl,
            pathSegments = listOf("api", "chat", "betshare", betshareId, "message", "user")
        ).build()
        return try {
            val cl = Networking.injectHttpClient()
            val request = HttpRequestBuilder()
            Networking.configureRoute(request, url, true)

            val response = cl.get(request)
            if (response.status.isSuccess()) {
                 val data: BetSlipShareResponse? = try {
                     response.body()
                } catch (e: Throwable) {
                    if (e is CancellationException) throw e
                    Napier.e("Resolve body failed with following error:", e)
                    null
                }
                ApiResult(data, null, Networking.parseCacheHeaders(response.headers))
            } else {
                if (response.status.value == 401){
                    Networking.injectDataService().signOut()
                }

                ApiResult(null, ApiError(response.status.value, response.bodyAsText()))
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Napier.e("Network response completed with exception: ${e.message}\n${e.cause}")
            ApiResult(null, ApiError(message = e.message))
        }
    }

    /**
     * Despite the get prefix, this sends a POST to
     * api/chat/betshare/{betshareId}/message/{messageId} and returns the reply text undecoded, as
     * the reaction and report calls do.
     */
    suspend fun getBetshareMessage( betshareId: String, messageId: String): ApiResult<String> {
        val url = URLBuilder(
            protocol = URLProtocol.HTTPS,
            host = baseUrl,
            pathSegments = listOf("api", "chat", "betshare", betshareId, "message", messageId)
        ).build()
        return try {
            val cl = Networking.injectHttpClient()
            val request = HttpRequestBuilder()
            Networking.configureRoute(request, url, false)
            request.contentType(ContentType.Application.Json)
            // EmptyContent supplies a body with no bytes, so the POST carries no payload despite
            // the JSON content type set above.
            request.setBody(EmptyContent)

            val response = cl.post(request)
            if (response.status.isSuccess()) {
                val data: String? = response.bodyAsText()
                ApiResult(data, null, Networking.parseCacheHeaders(response.headers))
            } else {
                if (response.status.value == 401){
                    Networking.injectDataService().signOut()
                }

                ApiResult(null, ApiError(response.status.value, response.bodyAsText()))
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Napier.e("Network response completed with exception: ${e.message}\n${e.cause}")
            ApiResult(null, ApiError(message = e.message))
        }
    }

}
