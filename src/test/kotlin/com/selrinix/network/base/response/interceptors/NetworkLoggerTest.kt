package com.selrinix.network.base.response.interceptors

import com.selrinix.logging.Logger2
import com.selrinix.logging.NoOpLogBackend
import com.selrinix.logging.attributes.LogAttributes
import com.selrinix.logging.backend
import com.selrinix.logging.targets.LoggerType
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import okio.BufferedSink
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test

class NetworkLoggerTest {

    private val logged = mutableListOf<String>()
    private val bodiesSent = mutableListOf<String>()

    private val recorder = object : Logger2 {
        override fun setLevel(vararg targets: LoggerType) = Unit
        override fun setTag(tag: String) = Unit
        override fun logVerbose(tag: String, message: String?, vararg targets: LoggerType) = Unit
        override fun logDebug(tag: String, message: String?, vararg targets: LoggerType) = Unit
        override fun logInfo(tag: String, message: String?, vararg targets: LoggerType) { logged += "$tag|$message" }
        override fun logWarn(tag: String, message: String?, vararg targets: LoggerType) = Unit
        override fun logError(tag: String, message: String?, vararg targets: LoggerType) = Unit
        override fun logException(tag: String, throwable: Throwable?, vararg targets: LoggerType) = Unit
        override fun removeTag(tag: String) = Unit
        override fun addAttributes(globalAttributes: LogAttributes) = Unit
    }

    private val server = Interceptor { chain ->
        chain.request().body?.let { body -> bodiesSent += Buffer().also { body.writeTo(it) }.readUtf8() }
        Response.Builder()
            .request(chain.request())
            .protocol(Protocol.HTTP_1_1)
            .code(201)
            .message("Created")
            .body("{\"id\":7}".toResponseBody("application/json".toMediaType()))
            .build()
    }

    private val client = OkHttpClient.Builder().addInterceptor(NetworkLogger()).addInterceptor(server).build()

    @Before
    fun recordLogs() {
        backend = recorder
    }

    @After
    fun restoreBackend() {
        backend = NoOpLogBackend()
    }

    private fun send(method: String, body: RequestBody?): String =
        client.newCall(Request.Builder().url("https://api.example.test/bets").method(method, body).build())
            .execute().use { it.body.string() }

    private fun json(text: String) = text.toRequestBody("application/json".toMediaType())

    @Test
    fun aCallIsLoggedOutgoingAndIncomingAndItsAnswerStaysReadable() {
        val answer = send("POST", json("{\"stake\":2}"))

        assertEquals("{\"id\":7}", answer)
        assertEquals(
            listOf(
                "Outgoing|POST : url: https://api.example.test/bets Body: {\"stake\":2}",
                "Incoming|POST: url:https://api.example.test/bets status:201 {\"id\":7}",
            ),
            logged,
        )
    }

    @Test
    fun onlyASafeReadableNonEmptyBodyWithoutPasswordsIsLogged() {
        send("GET", null)
        send("POST", json("{\"user\":\"a\",\"password\":\"secret\"}"))
        send("PUT", json(""))
        val oneShot = object : RequestBody() {
            override fun contentType() = "text/plain".toMediaType()
            override fun isOneShot() = true
            override fun writeTo(sink: BufferedSink) {
                sink.writeUtf8("once")
            }
        }
        send("POST", oneShot)

        assertEquals(
            listOf(
                "Outgoing|GET : url: https://api.example.test/bets",
                "Outgoing|POST : url: https://api.example.test/bets Body: :)",
                "Outgoing|PUT : url: https://api.example.test/bets Body: :)",
                "Outgoing|POST : url: https://api.example.test/bets Body: :)",
            ),
            logged.filter { it.startsWith("Outgoing") },
        )
        // the bodies still reach the server whole
        assertEquals(listOf("{\"user\":\"a\",\"password\":\"secret\"}", "", "once"), bodiesSent)
    }
}
