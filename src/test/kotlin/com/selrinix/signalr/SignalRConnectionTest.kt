package com.selrinix.signalr

import com.selrinix.network.helpers.CookieHandler2
import com.selrinix.network.helpers.serviceurl.ServiceUrlBuilder
import com.selrinix.network.helpers.serviceurl.ServiceUrlProvider
import java.io.IOException
import java.lang.reflect.Proxy
import java.net.URL
import okhttp3.Cookie
import okhttp3.HttpUrl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Test

class SignalRConnectionTest {

    // No stored cookies: a scheduled start does nothing, so only the reconnect rules are seen.
    private val cookies = object : CookieHandler2 {
        override fun getCookieHeader(url: URL) = ""
        override fun getCookies(): List<Cookie> = emptyList()
        override fun setCookies(url: URL, headers: Map<String, List<String>>) = Unit
        override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) = Unit
        override fun loadForRequest(url: HttpUrl): List<Cookie> = emptyList()
    }

    private val failures = mutableListOf<Throwable>()

    private val connection = SignalRConnection(
        SignalRConfig(),
        ServiceUrlBuilder(Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ServiceUrlProvider::class.java)) { _, _, _ -> null } as ServiceUrlProvider),
        cookies,
    ).apply {
        enforceConnection(
            "https://push.example/", "hubs/customer", needsCookies = true, retryDelaySeconds = 5_000L,
            maxSDKretryMax = 3L, initialDelaySeconds = 2_000L, hubKeepAliveSeconds = 15_000L,
        )
        connectionListener = object : SignalRConnection.ConnectionListener {
            override fun onStateChanged(connected: Boolean) = Unit
            override fun onInvoke(message: Any?, tag: String) = Unit
            override fun onInvokeFailure(tag: String) = Unit
            override fun onFailure(error: Throwable) { failures += error }
            override fun onComplete() = Unit
        }
    }

    private fun failStart(error: Throwable = IOException("refused")) =
        ConnectFailureHandler(StringBuilder(), connection).accept(error)

    @Test
    fun aFailedStartCountsAnErrorAndARetryAndTellsTheListener() {
        val error = IOException("refused")
        failStart(error)
        failStart()

        assertEquals(2, connection.retryPolicy.errorCount)
        assertEquals(2, connection.retryPolicy.retryCount)
        assertEquals(error, failures.first())
        assertEquals(2, failures.size)
    }

    @Test
    fun theHubIsRebuiltOnlyOnceMoreThanFiveRetriesHaveFailed() {
        connection.retryPolicy.maxSDKretryMax = 20L
        val first = connection.connection
        repeat(5) { failStart() }
        assertSame(first, connection.connection)

        failStart()
        assertNotSame(first, connection.connection)
    }

    @Test
    fun pastTheErrorLimitNoReconnectIsPreparedWhileRetriesAreEnabled() {
        val first = connection.connection
        connection.retryPolicy.retryCount = 9
        connection.retryPolicy.errorCount = 4
        connection.scheduleReconnect(0L)
        assertSame(first, connection.connection)

        // At the limit itself it still reconnects.
        connection.retryPolicy.errorCount = 3
        connection.scheduleReconnect(0L)
        assertNotSame(first, connection.connection)
    }

    @Test
    fun withRetriesDisabledTheErrorLimitDoesNotStopReconnecting() {
        connection.retryEnabled = false
        val first = connection.connection
        connection.retryPolicy.retryCount = 9
        connection.retryPolicy.errorCount = 50
        connection.scheduleReconnect(0L)
        assertNotSame(first, connection.connection)
    }
}
