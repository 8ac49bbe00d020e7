package com.velvetec.precheck.network.service

import android.os.Looper
import com.sun.net.httpserver.HttpServer
import com.velvetec.precheck.model.Error
import com.velvetec.precheck.network.`object`.GetConfigurationRequest
import com.velvetec.precheck.network.`object`.GetConfigurationResponse
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.InetSocketAddress

@RunWith(RobolectricTestRunner::class)
class GetConfigurationServiceTest {

    private lateinit var server: HttpServer
    private var status = 200
    private var body = "{}"
    private var seenMethod: String? = null
    private var seenPath: String? = null
    private var seenBody: String? = null
    private var seenContentType: String? = null

    private val results = mutableListOf<Any?>()

    @Before
    fun startServer() {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange ->
            seenMethod = exchange.requestMethod
            seenPath = exchange.requestURI.path
            seenContentType = exchange.requestHeaders.getFirst("Content-Type")
            seenBody = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
            val bytes = body.toByteArray()
            exchange.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
    }

    @After
    fun stopServer() = server.stop(0)

    private fun fetch(baseUrl: String = "http://127.0.0.1:${server.address.port}") {
        val listener = object : ServiceListener<GetConfigurationResponse> {
            override fun onSuccess(aData: GetConfigurationResponse?) { results += aData }
            override fun onError(errorCode: Int) { results += errorCode }
        }
        GetConfigurationService(baseUrl, 5000, listener)
            .getConfiguration(GetConfigurationRequest().apply { os = "android"; akey = "a-key" })
        val deadline = System.currentTimeMillis() + 10_000
        while (results.isEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun theRequestIsPostedAsJsonToTheEndpointAndAReadableAnswerIsASuccess() {
        body = """{"settings":{}}"""

        fetch()

        assertEquals("POST", seenMethod)
        assertEquals("/pre-check/configuration", seenPath)
        assertEquals("application/json;charset=UTF-8", seenContentType)
        assertTrue(seenBody!!, seenBody!!.contains("\"akey\":\"a-key\""))
        val response = results.single() as GetConfigurationResponse
        assertEquals(0, response.error_code)
    }

    @Test
    fun anErrorStatusOrNoConnectionIsTheUnreachableErrorAndAnAnswersOwnErrorCodeIsPassedOn() {
        status = 500
        fetch()
        assertEquals(listOf<Any?>(Error.SERVER_UNREACHABLE), results)

        results.clear()
        fetch(baseUrl = "ftp://127.0.0.1:${server.address.port}")
        assertEquals(listOf<Any?>(Error.SERVER_UNREACHABLE), results)

        results.clear()
        status = 200
        body = """{"error_code":401,"error_message":"bad key"}"""
        fetch()
        assertEquals(listOf<Any?>(401), results)
    }

    @Test
    fun anUnreadableAnswerIsASuccessWithoutAResponse() {
        body = "not json"

        fetch()

        assertEquals(1, results.size)
        assertNull(results.single())
    }
}
