package com.selrinix.network.base.response.interceptors.servererror

import com.selrinix.network.utils.StatusCode
import okhttp3.Interceptor
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.Invocation
import java.lang.reflect.Proxy

class ServerErrorInterceptorTest {

    @ServerErrorStatusCodes(statusCodes = [StatusCode.NotFound])
    private interface Api {
        @ServerErrorStatusCodes(statusCodes = [StatusCode.Unauthorized, StatusCode.Forbidden])
        fun owned()

        fun plain()
    }

    private interface Untagged {
        fun plain()
    }

    private class Handler(private val handled: Set<Int>, private val fail: Boolean = false) : ServerErrorHandler {
        val dispatched = mutableListOf<ServerErrorContext>()
        override fun handlesStatusCode(code: Int) = code in handled
        override fun findRule(context: ServerErrorContext): ServerErrorRule? = null
        override fun dispatch(context: ServerErrorContext) {
            if (fail) throw IllegalStateException("dispatch")
            dispatched += context
        }
        override fun reset() = Unit
    }

    private fun intercept(handler: Handler, code: Int, api: Class<*> = Api::class.java, method: String = "owned"): Response {
        val request = Request.Builder().url("https://example.test/a")
            .tag(Invocation::class.java, Invocation.of(api.getMethod(method), emptyList<Any>()))
            .build()
        val response = Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(code).message("m")
            .header("X-Reason", "blocked").body("{\"e\":1}".toResponseBody()).build()
        val chain = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(Interceptor.Chain::class.java)) { _, m, _ ->
            when (m.name) {
                "request" -> request
                "proceed" -> response
                else -> throw UnsupportedOperationException(m.name)
            }
        } as Interceptor.Chain
        val returned = ServerErrorInterceptor { handler }.intercept(chain)
        assertSame(response, returned)
        return returned
    }

    @Test
    fun aHandledErrorIsDispatchedWithItsBodyHeadersAndTheMethodsOwnStatusCodes() {
        val handler = Handler(setOf(401))
        val response = intercept(handler, 401)

        val context = handler.dispatched.single()
        assertEquals("https://example.test/a", context.url)
        assertEquals(401, context.statusCode)
        assertEquals("{\"e\":1}", context.body)
        assertEquals("blocked", context.headers["x-reason"])
        assertEquals(setOf(401, 403), context.ownedStatusCodes)
        // The body was only peeked: the caller still reads it.
        assertEquals("{\"e\":1}", response.body!!.string())
    }

    @Test
    fun theOwnedStatusCodesComeFromTheMethodThenItsInterfaceElseNone() {
        val handler = Handler(setOf(500))
        intercept(handler, 500, method = "plain")
        intercept(handler, 500, api = Untagged::class.java, method = "plain")

        assertEquals(listOf(setOf(404), emptySet<Int>()), handler.dispatched.map { it.ownedStatusCodes })
    }

    @Test
    fun successesUnhandledCodesAndAFailingDispatchLeaveTheResponseAlone() {
        val handler = Handler(setOf(200, 401))
        intercept(handler, 200)
        intercept(handler, 404)
        assertTrue(handler.dispatched.isEmpty())

        intercept(Handler(setOf(401), fail = true), 401)
    }
}
