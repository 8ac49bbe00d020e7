package com.selrinix.network.base.response.interceptors

import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import okio.GzipSink
import okio.buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class CompressionDecoderInterceptorTest {

    private val json = """{"events":[1,2,3]}"""

    private fun gzip(text: String) = Buffer().also { out -> GzipSink(out).buffer().use { it.writeUtf8(text) } }.readByteString()

    private var sent: Request? = null

    // The server's edge: answers every request with the gzipped JSON.
    private val client = OkHttpClient.Builder()
        .addInterceptor(CompressionDecoderInterceptor())
        .addInterceptor(Interceptor { chain ->
            sent = chain.request()
            val body = gzip(json)
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .header("Content-Encoding", "gzip").header("Content-Length", body.size.toString())
                .body(body.toResponseBody("application/json".toMediaType())).build()
        })
        .build()

    @Test
    fun theRequestAsksForZstdThenBrotliThenGzipAndTheAnswerComesUnpacked() {
        val response = client.newCall(Request.Builder().url("https://api.example/events").build()).execute()

        assertEquals("zstd, br, gzip", sent!!.header("Accept-Encoding"))
        assertEquals(json, response.body.string())
        assertNull(response.header("Content-Encoding"))
    }

    @Test
    fun aRequestNamingItsOwnEncodingGetsTheAnswerAsSent() {
        val response = client.newCall(
            Request.Builder().url("https://api.example/events").header("Accept-Encoding", "gzip").build()
        ).execute()

        assertEquals("gzip", sent!!.header("Accept-Encoding"))
        assertEquals("gzip", response.header("Content-Encoding"))
        assertEquals(gzip(json), response.body.byteString())
    }
}
