package copilot.data.repositories

import com.google.gson.Gson
import common.helpers.ExtraHeader
import copilot.data.helpers.RequestResult
import copilot.data.helpers.UrlSource
import copilot.data.models.ChatResponse
import copilot.data.services.HttpStreamer
import copilot.data.services.SSEServiceImpl
import copilot.models.ChatMessage
import copilot.models.CopilotAvatar
import java.io.IOException
import java.net.URL
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class ChatRepositoryImplTest {

    private class RecordingStreamer(private val lines: Flow<RequestResult<String, Throwable>>) : HttpStreamer {
        val requests = mutableListOf<Pair<URL, String>>()
        override fun stream(url: URL, payload: String, headers: List<ExtraHeader>): Flow<RequestResult<String, Throwable>> {
            requests += url to payload
            return lines
        }
    }

    private fun urls(url: String, feedbackUrl: String = "") = object : UrlSource {
        override fun isSecure() = true
        override fun getUrl() = url
        override fun getToken() = feedbackUrl
    }

    private val posted = mutableListOf<String>()

    private fun client(code: Int) = OkHttpClient.Builder().addInterceptor { chain ->
        val body = Buffer().also { chain.request().body!!.writeTo(it) }.readUtf8()
        posted += "${chain.request().method} ${chain.request().url} $body"
        Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(code).message("status $code")
            .body("".toResponseBody()).build()
    }.build()

    private fun repository(streamer: HttpStreamer, urls: UrlSource, code: Int = 200) =
        ChatRepositoryImpl(SSEServiceImpl(streamer), urls, client(code), Gson())

    @Test
    fun aPromptStreamsAsOneThreadAndOnlyParsableDataLinesBecomeAnswers() = runBlocking {
        val failure = IOException("reset")
        val streamer = RecordingStreamer(
            flowOf(
                RequestResult.ReceivedResponse("event: message"),
                RequestResult.ReceivedResponse("""data: {"answer":"Take the over","run_id":"r1"}"""),
                RequestResult.ReceivedResponse("data: [1, 2]"),
                RequestResult.Error(failure),
            ),
        )

        val results = repository(streamer, urls("https://chat.test/stream"))
            .streamChat("Who wins?", CopilotAvatar.avatars.first(), "thread-9", "en").toList()

        assertEquals(
            listOf(
                RequestResult.Idle,
                RequestResult.ReceivedResponse(ChatResponse(answer = "Take the over", runId = "r1")),
                RequestResult.Idle,
                RequestResult.Error(failure),
            ),
            results,
        )
        val (url, payload) = streamer.requests.single()
        assertEquals("https://chat.test/stream", url.toString())
        assertEquals(
            """{"input":{"question":"Who wins?","persona":"rick","language":"en"},"config":{"configurable":{"chat_id":"thread-9"}}}""",
            payload,
        )
    }

    @Test
    fun aBrokenStreamEndsInOneErrorAndAnEmptyChatUrlIsRefused() = runBlocking {
        val failure = IOException("closed")
        val broken = RecordingStreamer(flow { throw failure })

        assertEquals(
            listOf(RequestResult.Error(failure)),
            repository(broken, urls("https://chat.test/stream"))
                .streamChat("Hi", CopilotAvatar.avatars.first(), "t", "en").toList(),
        )

        val unused = RecordingStreamer(flowOf())
        val refused = runCatching { repository(unused, urls("")).streamChat("Hi", CopilotAvatar.avatars.first(), "t", "en") }
        assertTrue(refused.exceptionOrNull() is IllegalStateException)
        assertEquals(emptyList<Any>(), unused.requests)
    }

    @Test
    fun feedbackIsPostedToItsOwnUrlAndFailsOnAnErrorStatusOrWithoutUrl() = runBlocking {
        val streamer = RecordingStreamer(flowOf())

        val liked = repository(streamer, urls("https://chat.test/stream", "https://chat.test/feedback"))
            .postFeedback("r1", ChatMessage.Feedback.POSITIVE)
        assertTrue(liked.isSuccess)
        assertEquals(listOf("""POST https://chat.test/feedback {"runId":"r1","liked":true}"""), posted)

        val rejected = repository(streamer, urls("https://chat.test/stream", "https://chat.test/feedback"), code = 500)
            .postFeedback("r1", ChatMessage.Feedback.NEGATIVE)
        assertEquals("Feedback: 500 status 500", rejected.exceptionOrNull()?.message)

        posted.clear()
        val noUrl = repository(streamer, urls("https://chat.test/stream")).postFeedback("r1", ChatMessage.Feedback.POSITIVE)
        assertTrue(noUrl.isFailure)
        assertEquals(emptyList<String>(), posted)
    }
}
