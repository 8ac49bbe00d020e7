package com.selrinix.network.base.response.interceptors

import com.selrinix.network.helpers.appInfo.ApplicationInfoHelper
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Test

class HeaderInterceptorTest {

    private val appInfo = object : ApplicationInfoHelper {
        override fun buildDeviceInfo() = "API 34 / Pixel 8 / 120345 / 4.2.0"
        override fun getLocale() = "el-GR"
        override fun getVersionCode() = 120345
    }

    private var sent: Request? = null

    private val client = OkHttpClient.Builder()
        .addInterceptor(HeaderInterceptor(appInfo))
        .addInterceptor(Interceptor { chain ->
            sent = chain.request()
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body("".toResponseBody()).build()
        })
        .build()

    @Test
    fun everyRequestCarriesTheLocaleJsonTypeDeviceLineAndBuildNumber() {
        client.newCall(
            Request.Builder().url("https://api.example/bets?open=true").header("X-Trace", "t1")
                .post("""{"id":7}""".toRequestBody()).build()
        ).execute()

        val request = sent!!
        assertEquals("el-GR", request.header("accept-language"))
        assertEquals("application/json; charset=utf-8", request.header("content-type"))
        assertEquals("API 34 / Pixel 8 / 120345 / 4.2.0", request.header("User-Agent"))
        assertEquals("120345", request.header("X-BuildNumber"))
        // The request's own parts go on unchanged.
        assertEquals("t1", request.header("X-Trace"))
        assertEquals("POST", request.method)
        assertEquals("https://api.example/bets?open=true", request.url.toString())
        assertEquals("""{"id":7}""", Buffer().also { request.body!!.writeTo(it) }.readUtf8())
    }
}
