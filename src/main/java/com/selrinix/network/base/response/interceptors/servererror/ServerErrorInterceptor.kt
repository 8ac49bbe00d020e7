/*
 * Inspects each non-2xx response. When the dispatcher has a rule for that status, it builds a
 * ServerErrorContext and hands it to the dispatcher. The context includes the status codes owned
 * by the Retrofit method, or by its interface, and a peeked copy of the body. The original
 * response is always returned unchanged.
 */
package com.selrinix.network.base.response.interceptors.servererror

import com.selrinix.logging.Logger3
import dagger.Lazy
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import retrofit2.Invocation

/**
 * Lazy defers creating the dispatcher until the first unsuccessful response.
 */
class ServerErrorInterceptor(
    private val lazyDispatcher: Lazy<ServerErrorHandler>
) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)
        if (!response.isSuccessful) {
            // Any exception from building the context or dispatching is logged and swallowed, so
            // error reporting never fails the call.
            try {
                lazyDispatcher.get().run {
                    // The check runs first, so the body is peeked only when some rule could apply.
                    if (handlesStatusCode(response.code)) {
                        dispatch(contextOf(response, statusCodesOf(request)))
                    }
                }
            } catch (e: Exception) {
                Logger3.logException(4, "ServerErrorInterceptor", e)
            }
        }
        return response
    }

    private companion object {
        const val MAX_BODY_BYTES = 65536L

        /**
         * A method-level annotation takes precedence over one on the declaring interface. Without
         * an Invocation tag or any annotation, the endpoint owns no codes.
         */
        private fun statusCodesOf(request: Request): Set<Int> {
            val method = request.tag(Invocation::class.java)?.method() ?: return emptySet()
            val annotation =
                method.getAnnotation(ServerErrorStatusCodes::class.java)
                    ?: method.declaringClass.getAnnotation(ServerErrorStatusCodes::class.java)
                    ?: return emptySet()
            return annotation.statusCodes.mapTo(LinkedHashSet()) { it.code }
        }

        private fun contextOf(response: Response, ownedStatusCodes: Set<Int>): ServerErrorContext {
            // Peek the body so the ServerErrorContext is self-contained while the original
            // remains readable downstream.
            val bodyString =
                try {
                    // Bodies longer than 65536 bytes are truncated. A read failure yields an empty
                    // body, which makes hasBody false.
                    response.peekBody(MAX_BODY_BYTES).string()
                } catch (e: Exception) {
                    Logger3.logException(4, "ServerErrorInterceptor", e)
                    ""
                }
            return ServerErrorContext(
                url = response.request.url.toString(),
                statusCode = response.code,
                headers = response.headers.toMultimap().mapValues { it.value.joinToString(",") },
                body = bodyString,
                ownedStatusCodes = ownedStatusCodes,
            )
        }
    }
}
