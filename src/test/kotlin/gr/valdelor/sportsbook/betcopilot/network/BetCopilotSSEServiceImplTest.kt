package gr.valdelor.sportsbook.betcopilot.network

import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import com.selrinix.network.base.NetworkSessionProvider
import com.selrinix.network.dataStore.CookieDataStore
import com.selrinix.network.helpers.OkHttpCookieJar
import com.selrinix.network.helpers.OkHttpCookieManager
import com.selrinix.network.helpers.PersistentCookieStore
import com.selrinix.utils.concurrency.DispatcherProvider
import com.sun.net.httpserver.HttpServer
import copilot.data.helpers.RequestResult
import copilot.data.services.SSEClientImpl
import gr.valdelor.sportsbook.betcopilot.data.mapper.BetCopilotGsonHolder
import gr.valdelor.sportsbook.betcopilot.data.model.ChatPayload
import java.net.CookieHandler
import java.net.CookiePolicy
import java.net.InetSocketAddress
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import okhttp3.Cookie
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The service runs on the real SSE client; only the copilot server is faked, by a local HTTP server.
@RunWith(RobolectricTestRunner::class)
class BetCopilotSSEServiceImplTest {

    private val session = object : NetworkSessionProvider {
        override fun getFlow(): StateFlow<Boolean> = MutableStateFlow(true)
        override fun getBaseUrl(): String = "http://127.0.0.1/"
        override fun getToken(): String = "u42"
    }
    // The default cookie handler the jar reads: the plain in-memory cookie manager.
    init {
        object : OkHttpCookieManager(CookiePolicy.ACCEPT_ORIGINAL_SERVER) {
            override fun setSessionId(sessionId: String?) = Unit
            override fun clearAllCookies() = Unit
            override fun getAuthCookies(): List<Cookie>? = null
            override fun installAsDefault() = CookieHandler.setDefault(this)
            override fun clearCookies(appSpecific: Boolean) = Unit
        }.installAsDefault()
    }
    private val dispatchers = DispatcherProvider(Dispatchers.Unconfined, Dispatchers.IO, Dispatchers.Default)
    private val client = SSEClientImpl(
        OkHttpCookieJar(
            session,
            PersistentCookieStore(session, CookieDataStore(ApplicationProvider.getApplicationContext(), "cookies_${UUID.randomUUID()}")),
        ),
        dispatchers,
    )
    private val service = BetCopilotSSEServiceImpl(client, BetCopilotGsonHolder(Gson()), dispatchers)

    private val versions = mutableListOf<String?>()
    private var events = ""
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/stream") { exchange ->
            exchange.requestBody.readBytes()
            versions += exchange.requestHeaders.getFirst("X-ResourceVersion")
            exchange.sendResponseHeaders(200, 0)
            exchange.responseBody.use { it.write(events.toByteArray()) }
        }
        start()
    }

    private val url get() = "http://127.0.0.1:${server.address.port}/stream"

    @After
    fun stop() = server.stop(0)

    @Test
    fun eachDataLineIsDecodedByTheLastEventTypeBeforeIt() = runBlocking {
        events = "event: metadata\n" +
            "data: {\"threadId\":\"t1\",\"runId\":\"r1\",\"answerType\":\"Answer\"}\n\n" +
            "event: data\n" +
            "data: {\"answer\":\"Take\"}\n" +
            "data: {\"answer\":\" the over\"}\n\n" +
            "event: recommendations\n" +
            "data: [{\"entityId\":\"9\",\"entityType\":\"event\",\"entityName\":\"A - B\",\"entityUrl\":\"/a-b\"}]\n\n" +
            "event: component-recommendations\n" +
            "data: null\n\n" +
            "event: end\n"

        val results = service.connect(url, """{"question":"Who wins?"}""").toList()

        assertEquals(
            listOf(
                RequestResult.Idle,
                RequestResult.ReceivedResponse(ChatPayload.Metadata(threadId = "t1", runId = "r1", answerType = "Answer")),
                RequestResult.ReceivedResponse(ChatPayload.Data("Take")),
                RequestResult.ReceivedResponse(ChatPayload.Data(" the over")),
                RequestResult.ReceivedResponse(
                    ChatPayload.Recommendations(
                        listOf(ChatPayload.Recommendation("9", ChatPayload.Recommendation.Type.EVENT, "A - B", "/a-b"))
                    )
                ),
                RequestResult.ReceivedResponse(ChatPayload.ComponentRecommendations(null, null)),
                RequestResult.Loading,
            ),
            results,
        )
        assertEquals(listOf<String?>("1.1"), versions)
    }

    @Test
    fun aDataLineWithoutAnEventTypeEndsTheStreamInOneError() = runBlocking {
        events = "data: {\"answer\":\"Take\"}\n" +
            "event: data\n" +
            "data: {\"answer\":\"lost\"}\n"

        val results = service.connect(url, "{}").toList()

        assertEquals(2, results.size)
        assertEquals(RequestResult.Idle, results[0])
        val error = results[1] as RequestResult.Error
        assertEquals("Received data payload without preceding event type marker.", error.exception.message)
    }

    @Test
    fun theEndEventClosesTheStreamWithoutAnError() = runBlocking {
        events = "event: data\n" +
            "data: {\"answer\":\"Take\"}\n\n" +
            "event: end\n" +
            "data: {}\n"

        val results = service.connect(url, "{}").toList()

        assertEquals(
            listOf(RequestResult.Idle, RequestResult.ReceivedResponse(ChatPayload.Data("Take")), RequestResult.Loading),
            results,
        )
    }
}
