package copilot.data.services

import androidx.test.core.app.ApplicationProvider
import com.selrinix.network.base.NetworkSessionProvider
import com.selrinix.network.dataStore.CookieDataStore
import com.selrinix.network.helpers.OkHttpCookieJar
import com.selrinix.network.helpers.OkHttpCookieManager
import com.selrinix.network.helpers.PersistentCookieStore
import com.selrinix.utils.concurrency.DispatcherProvider
import com.sun.net.httpserver.HttpServer
import common.helpers.ExtraHeader
import copilot.data.helpers.RequestResult
import java.io.IOException
import java.net.CookieHandler
import java.net.CookiePolicy
import java.net.HttpCookie
import java.net.URI
import java.net.InetSocketAddress
import java.net.URL
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import okhttp3.Cookie
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SSEClientImplTest {

    private val session = object : NetworkSessionProvider {
        override fun getFlow(): StateFlow<Boolean> = MutableStateFlow(true)
        override fun getBaseUrl(): String = "http://127.0.0.1/"
        override fun getToken(): String = "u42"
    }
    // The default handler the cookie jar reads: the plain in-memory cookie manager (the app's own one is not built yet).
    private val manager = object : OkHttpCookieManager(CookiePolicy.ACCEPT_ORIGINAL_SERVER) {
        override fun setSessionId(sessionId: String?) = Unit
        override fun clearAllCookies() = Unit
        override fun getAuthCookies(): List<Cookie>? = null
        override fun installAsDefault() = CookieHandler.setDefault(this)
        override fun clearCookies(appSpecific: Boolean) = Unit
    }.also { it.installAsDefault() }
    private val jar = OkHttpCookieJar(
        session,
        PersistentCookieStore(session, CookieDataStore(ApplicationProvider.getApplicationContext(), "cookies_${UUID.randomUUID()}")),
    )
    private val client: HttpStreamer =
        SSEClientImpl(jar, DispatcherProvider(Dispatchers.Unconfined, Dispatchers.IO, Dispatchers.Default))

    private val received = mutableListOf<String>()
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/stream") { exchange ->
            val body = exchange.requestBody.readBytes().decodeToString()
            val h = exchange.requestHeaders
            received += "${exchange.requestMethod} ${h.getFirst("Accept")} ${h.getFirst("Content-Type")} " +
                "${h.getFirst("X-ResourceVersion")} cookie=${h.getFirst("Cookie")} $body"
            val events = "event: message\ndata: {\"answer\":\"Take\"}\n\n: keep-alive\nid: 7\ndata: [DONE]\n"
            exchange.sendResponseHeaders(200, 0)
            exchange.responseBody.use { it.write(events.toByteArray()) }
        }
        createContext("/down") { exchange ->
            exchange.requestBody.readBytes()
            exchange.sendResponseHeaders(503, -1)
            exchange.close()
        }
        start()
    }

    private fun url(path: String) = URL("http://127.0.0.1:${server.address.port}$path")

    @After
    fun stop() = server.stop(0)

    @Test
    fun onlyEventAndDataLinesAreStreamedBetweenTheOpenAndTheEndWithTheJarsCookieSent() = runBlocking {
        // A cookie of another path of the host: the platform's own cookie handling leaves it out, the jar sends it.
        manager.cookieStore.add(URI("http://127.0.0.1/other"), HttpCookie("poca", "1").apply {
            domain = "127.0.0.1"
            path = "/other"
        })

        val results = client.stream(url("/stream"), """{"q":"Who wins?"}""", listOf(ExtraHeader("X-ResourceVersion", "1.1"))).toList()

        assertEquals(
            listOf(
                RequestResult.Idle,
                RequestResult.ReceivedResponse("event: message"),
                RequestResult.ReceivedResponse("data: {\"answer\":\"Take\"}"),
                RequestResult.ReceivedResponse("data: [DONE]"),
                RequestResult.Loading,
            ),
            results,
        )
        assertEquals(listOf("""POST text/event-stream application/json 1.1 cookie=poca=1 {"q":"Who wins?"}"""), received)
    }

    @Test
    fun aRefusedStreamEndsInOneErrorOnly() = runBlocking {
        val results = client.stream(url("/down"), "{}", emptyList()).toList()

        val error = results.single() as RequestResult.Error
        assertTrue(error.exception is IOException)
        assertEquals("Unexpected response code: 503", error.exception.message)
    }
}
