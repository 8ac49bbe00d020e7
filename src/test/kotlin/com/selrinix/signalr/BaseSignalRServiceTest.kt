package com.selrinix.signalr

import com.google.gson.Gson
import com.google.gson.JsonParser
import com.selrinix.network.helpers.CookieHandler2
import com.selrinix.network.helpers.serviceurl.ServiceUrlBuilder
import com.selrinix.network.helpers.serviceurl.ServiceUrlProvider
import java.io.IOException
import java.lang.reflect.Proxy
import java.net.URL
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import okhttp3.Cookie
import okhttp3.HttpUrl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import trivia.data.deserializer.TriviaEventDeserializer
import trivia.data.models.GameEventDto
import trivia.data.services.TriviaEventService

class BaseSignalRServiceTest {

    private val cookies = object : CookieHandler2 {
        override fun getCookieHeader(url: URL) = ""
        override fun getCookies(): List<Cookie> = emptyList()
        override fun setCookies(url: URL, headers: Map<String, List<String>>) = Unit
        override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) = Unit
        override fun loadForRequest(url: HttpUrl): List<Cookie> = emptyList()
    }

    private val connection = SignalRConnection(
        SignalRConfig(),
        ServiceUrlBuilder(Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ServiceUrlProvider::class.java)) { _, _, _ -> null } as ServiceUrlProvider),
        cookies,
    )
    private val service = TriviaEventService(connection, TriviaEventDeserializer(Gson()))

    @Test
    fun hubMessagesArriveParsedWhileCollectedAndStopReachingTheFlowOnceItCloses() = runBlocking {
        val received = mutableListOf<GameEventDto>()
        val collecting = launch(Dispatchers.Unconfined, CoroutineStart.UNDISPATCHED) {
            service.messageFlow.collect { received += it }
        }

        connection.messageListener!!.onMessage("EmojiReactionBroadcast", JsonParser.parseString("""{"emoji":3,"count":12}"""))
        collecting.cancel()
        collecting.join()

        assertEquals(listOf(GameEventDto.EmojiReactionDto(emoji = 3, count = 12)), received)
        assertNull(connection.messageListener)
    }

    @Test
    fun socketCallbacksBecomeHubEventsAndAFailureRetriesOnlyBelowFiveErrors() = runBlocking {
        val events = mutableListOf<HubEvent>()
        val collecting = launch(Dispatchers.Unconfined, CoroutineStart.UNDISPATCHED) {
            service.statusFlow.collect { events += it }
        }
        val listener = connection.connectionListener!!
        val error = IOException("reset")

        listener.onComplete()
        connection.retryPolicy.errorCount = 4
        listener.onFailure(error)
        connection.retryPolicy.errorCount = 5
        listener.onFailure(error)
        listener.onInvokeFailure("JoinGame")
        collecting.cancel()

        assertEquals(
            listOf(
                HubEvent.SocketOpen,
                HubEvent.SocketError(error, willTryReconnect = true),
                HubEvent.SocketError(error, willTryReconnect = false),
                HubEvent.InvocationError("JoinGame"),
            ),
            events,
        )
    }
}
