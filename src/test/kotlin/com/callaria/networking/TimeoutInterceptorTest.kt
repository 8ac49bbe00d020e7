package com.callaria.networking

import java.lang.reflect.Proxy
import okhttp3.Interceptor
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class TimeoutInterceptorTest {

    private class Seen(val timeouts: MutableList<String> = mutableListOf(), var sent: Request? = null)

    private fun intercept(timeoutHeader: String?): Seen {
        val seen = Seen()
        val original = Request.Builder().url("https://geo.example/ping").header("X-Other", "1")
            .apply { timeoutHeader?.let { header("CUSTOM_TIMEOUT", it) } }.build()
        lateinit var chain: Interceptor.Chain
        chain = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(Interceptor.Chain::class.java)) { _, method, args ->
            when (method.name) {
                "request" -> original
                "withConnectTimeout", "withReadTimeout", "withWriteTimeout" -> chain.also { seen.timeouts += "${method.name}=${args[0]} ${args[1]}" }
                "proceed" -> (args[0] as Request).let { sent ->
                    seen.sent = sent
                    Response.Builder().request(sent).protocol(Protocol.HTTP_1_1).code(200).message("OK").build()
                }
                else -> throw UnsupportedOperationException(method.name)
            }
        } as Interceptor.Chain
        TimeoutInterceptor().intercept(chain)
        return seen
    }

    private fun timeouts(seconds: Int) =
        listOf("withConnectTimeout=$seconds SECONDS", "withReadTimeout=$seconds SECONDS", "withWriteTimeout=$seconds SECONDS")

    @Test
    fun theCustomTimeoutHeaderSetsAllThreeTimeoutsAndIsNotSent() {
        val seen = intercept("25")
        assertEquals(timeouts(25), seen.timeouts)
        assertNull(seen.sent!!.header("CUSTOM_TIMEOUT"))
        assertEquals("1", seen.sent!!.header("X-Other"))
    }

    @Test
    fun aMissingOrUnreadableHeaderGivesTenSeconds() {
        assertEquals(timeouts(10), intercept(null).timeouts)
        assertEquals(timeouts(10), intercept("abc").timeouts)
    }
}
