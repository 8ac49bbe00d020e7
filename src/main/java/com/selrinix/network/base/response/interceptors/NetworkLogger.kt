/*
 * Logs each request before sending it and each response after it returns, at level 4 through
 * Logger3. Request bodies are logged only when it is possible to read them without consuming them,
 * and response bodies are read by peeking. The response object itself is passed on unchanged.
 */
package com.selrinix.network.base.response.interceptors

import com.selrinix.logging.Logger3
import java.io.IOException
import okio.Buffer
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class NetworkLogger : ResponseValidationInterceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        // request
        val requestT = chain.request()
        // GET requests are logged without a body, since only the method and URL are relevant.
        val requestLog =
            if (requestT.method == "GET") {
                "${requestT.method} : url: ${requestT.url}"
            } else {
                val body = getRequestBodyIfSafe(requestT)
                "${requestT.method} : url: ${requestT.url} Body: $body"
            }
        // The request is logged before proceeding, so it still appears in the log even when the
        // call then throws.
        Logger3.log(4, "Outgoing", requestLog)

        // response
        val response = chain.proceed(requestT)
        val request = response.request

        val responseBody =
            response
                .runCatching {
                    response.body
                    // peekBody copies up to 1 MiB without consuming the body, so downstream
                    // readers still see the full stream. Any failure falls back to "Data was
                    // null".
                    val body = response.peekBody(MAX_BUFFER_SIZE)
                    body.string()
                }
                .getOrNull() ?: "Data was null"
        Logger3.log(
            4,
            "Incoming",
            "${request.method}: url:${request.url} status:${response.code} $responseBody",
        )

        return response
    }

    /**
     * One-shot and duplex bodies are skipped, because writeTo would consume them before the real
     * send.
     */
    private fun getRequestBodyIfSafe(request: Request): String {
        val body =
            request.body?.takeIf { !it.isOneShot() && !it.isDuplex() } ?: return FALLBACK_BODY

        val rawBody =
            runCatching {
                    val buffer = Buffer()
                    body.writeTo(buffer)
                    // The text is capped at MAX_BUFFER_SIZE, which is 1,048,576 bytes. A 3 MiB
                    // body therefore logs only its first 1 MiB.
                    buffer.readString(minOf(buffer.size, MAX_BUFFER_SIZE), Charsets.UTF_8)
                }
                .getOrNull()

        // Any body that is empty, or that contains the substring "pass" anywhere, is replaced by
        // FALLBACK_BODY.
        return rawBody?.takeIf { it.isNotEmpty() && !it.contains("pass") } ?: FALLBACK_BODY
    }

    private companion object {
        const val MAX_BUFFER_SIZE = 1024L * 1024L
        const val FALLBACK_BODY = ":)"
    }
}
