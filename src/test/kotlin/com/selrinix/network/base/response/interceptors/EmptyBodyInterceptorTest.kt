package com.selrinix.network.base.response.interceptors

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.asResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Test

class EmptyBodyInterceptorTest {

    /** Runs a call through the interceptor, the server answering [code] with [body]. */
    private fun call(code: Int, body: ResponseBody): Response {
        val server = Interceptor { chain ->
            Response.Builder()
                .request(chain.request())
                .protocol(Protocol.HTTP_1_1)
                .code(code)
                .message("answer")
                .body(body)
                .build()
        }
        val client = OkHttpClient.Builder()
            .addInterceptor(EmptyBodyInterceptor())
            .addInterceptor(server)
            .build()
        return client.newCall(Request.Builder().url("https://api.example.test/limits").build()).execute()
    }

    private fun unknownLength() = Buffer().asResponseBody(null, -1L)

    @Test
    fun noContentAndResetContentAnswersReachTheCallerAsOkWithABody() {
        // no length known: an empty text body
        call(204, unknownLength()).use {
            assertEquals(200, it.code)
            assertEquals("", it.body.string())
            assertEquals("text/plain", it.body.contentType().toString().substringBefore(";"))
        }
        // a known (empty) length: an empty JSON object, which the converters can read
        call(205, "".toResponseBody(null)).use {
            assertEquals(200, it.code)
            assertEquals("{}", it.body.string())
        }
    }

    @Test
    fun otherAnswersPassThroughUnchanged() {
        call(200, "{\"a\":1}".toResponseBody(null)).use {
            assertEquals(200, it.code)
            assertEquals("{\"a\":1}", it.body.string())
        }
        call(404, unknownLength()).use {
            assertEquals(404, it.code)
            assertEquals("", it.body.string())
        }
        call(206, "part".toResponseBody(null)).use {
            assertEquals(206, it.code)
            assertEquals("part", it.body.string())
        }
    }
}
