package com.selrinix.network.cache

import okhttp3.Interceptor
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import java.lang.reflect.Proxy

class CacheGenerationInterceptorTest {

    private val sent = mutableListOf<Request>()

    private fun plain(request: Request, code: Int = 200, generation: String? = null) =
        Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(code).message("m")
            .apply { if (generation != null) header("X-Http-Cache-Generation", generation) }
            .build()

    /** The first answer comes from the cache (with the given stored generation), a second from the network. */
    private fun intercept(cachedGeneration: String?, networkCode: Int? = null, current: Long = 3): Response {
        val original = Request.Builder().url("https://example.test/a").build()
        val chain = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(Interceptor.Chain::class.java)) { _, method, args ->
            when (method.name) {
                "request" -> original
                "proceed" -> {
                    val request = args[0] as Request
                    sent += request
                    val builder = plain(request).newBuilder().body("b${sent.size}".toResponseBody())
                    if (sent.size == 1) {
                        builder.cacheResponse(plain(request, generation = cachedGeneration))
                        if (networkCode != null) builder.networkResponse(plain(request, networkCode))
                    }
                    builder.build()
                }
                else -> throw UnsupportedOperationException(method.name)
            }
        } as Interceptor.Chain
        return CacheGenerationInterceptor(object : CacheGenerationProvider {
            override fun getGeneration(): Long = current
        }).intercept(chain)
    }

    @Test
    fun aCachedAnswerOfTheCurrentGenerationIsKept() {
        val response = intercept(cachedGeneration = "3")

        assertEquals(1, sent.size)
        assertEquals(3L, sent[0].tag(CacheGenerationTag::class.java)!!.generation)
        assertEquals("b1", response.body!!.string())
    }

    @Test
    fun aCachedAnswerOfAnotherOrNoGenerationIsFetchedAgainFromTheNetwork() {
        for (stored in listOf("2", null, "x")) {
            sent.clear()
            val response = intercept(cachedGeneration = stored)

            assertEquals(2, sent.size)
            assertTrue(sent[1].cacheControl.noCache)
            assertEquals(3L, sent[1].tag(CacheGenerationTag::class.java)!!.generation)
            assertEquals("b2", response.body!!.string())
        }
    }

    @Test
    fun aRevalidatedOldEntryIsFetchedAgainButAFreshNetworkAnswerIsKept() {
        intercept(cachedGeneration = "1", networkCode = 304)
        assertEquals(2, sent.size)

        sent.clear()
        val fresh = intercept(cachedGeneration = "1", networkCode = 200)
        assertEquals(1, sent.size)
        assertEquals("b1", fresh.body!!.string())
    }
}
