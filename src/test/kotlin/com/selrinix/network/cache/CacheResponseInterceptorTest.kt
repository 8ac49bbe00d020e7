package com.selrinix.network.cache

import okhttp3.Headers
import okhttp3.Interceptor
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import retrofit2.Invocation
import java.lang.reflect.Proxy

class CacheResponseInterceptorTest {

    private interface Api {
        @CacheFor(seconds = 60)
        fun cached()

        @CacheFor(seconds = 0)
        fun zero()

        fun plain()
    }

    private fun request(
        apiMethod: String = "cached",
        generation: Long? = 3,
        bypass: Boolean = false,
        post: Boolean = false,
    ): Request = Request.Builder().url("https://example.test/a")
        .apply { if (post) post("x".toRequestBody()) }
        .tag(Invocation::class.java, Invocation.of(Api::class.java.getMethod(apiMethod), emptyList<Any>()))
        .apply { if (generation != null) tag(CacheGenerationTag::class.java, CacheGenerationTag(generation)) }
        .apply { if (bypass) tag(CacheBypassTag::class.java, CacheBypassTag()) }
        .build()

    private fun intercept(
        request: Request,
        code: Int = 200,
        headers: Headers = Headers.headersOf("Vary", "accept-encoding, Accept-Encoding", "Pragma", "no-cache", "Age", "5"),
        currentGeneration: Long = 3,
    ): Response {
        val chain = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(Interceptor.Chain::class.java)) { _, method, args ->
            when (method.name) {
                "request" -> request
                "proceed" -> Response.Builder().request(args[0] as Request).protocol(Protocol.HTTP_1_1)
                    .code(code).message("m").headers(headers).receivedResponseAtMillis(0L).build()
                else -> throw UnsupportedOperationException(method.name)
            }
        } as Interceptor.Chain
        return CacheResponseInterceptor(object : CacheGenerationProvider {
            override fun getGeneration(): Long = currentGeneration
        }).intercept(chain)
    }

    @Test
    fun anAnnotatedGetOfTheCurrentGenerationIsCachedForItsSeconds() {
        val response = intercept(request())

        assertEquals("private, max-age=60", response.header("Cache-Control"))
        assertEquals("accept-encoding, Accept-Language", response.header("Vary"))
        assertEquals("3", response.header("X-Http-Cache-Generation"))
        assertNull(response.header("Pragma"))
        assertNull(response.header("Age"))

        val notModified = intercept(request(), code = 304)
        assertEquals("private, max-age=60", notModified.header("Cache-Control"))
        assertNull(notModified.header("X-Http-Cache-Generation"))
    }

    @Test
    fun everythingElseIsNotStored() {
        val notStored = listOf(
            intercept(request(post = true)),
            intercept(request(bypass = true)),
            intercept(request(apiMethod = "plain")),
            intercept(request(apiMethod = "zero")),
            intercept(request(generation = null)),
            intercept(request(), currentGeneration = 4),
            intercept(request(), code = 500),
            intercept(request(), headers = Headers.headersOf("Set-Cookie", "a=b")),
        )

        notStored.forEach {
            assertEquals("no-store", it.header("Cache-Control"))
            assertNull(it.header("Pragma"))
            assertNull(it.header("X-Http-Cache-Generation"))
        }
    }
}
