/*
 * Wraps each call in a metric from NetworkHelper, started with the request's size, URL and method.
 * The metric is stopped with the response's status, length, MIME type and encoding. If the metric
 * cannot be started, the call simply proceeds untracked.
 */
package com.selrinix.network.base.response.interceptors

import com.selrinix.network.helpers.NetworkHelper
import java.io.IOException
import java.util.Locale
import okhttp3.Interceptor
import okhttp3.Response

class PerformanceInterceptor : ResponseRetryInterceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val url = request.url.toString()
        val method = request.method.uppercase(Locale.ROOT)
        // Zero or unknown (-1) request lengths are passed as null rather than as a size.
        val requestContentLength = request.body?.contentLength()?.takeIf { it > 0L }

        val metric =
            NetworkHelper.startMetric(requestContentLength, url, method)
                ?: return chain.proceed(request)
        return try {
            val response = chain.proceed(request)
            // An unknown response length (-1) is reported as 0.
            val contentLength = response.body?.contentLength()?.takeIf { it >= 0L } ?: 0L
            val mimeType = response.body?.contentType()?.toString()
            val encoding = response.header("Content-Encoding")?.takeIf { it.isNotBlank() }
            NetworkHelper.stopMetric(metric, response.code, contentLength, mimeType, encoding)
            response
        } catch (e: IOException) {
            NetworkHelper.stopMetric(
                metric,
                0,
                0L,
                null,
                null,
            )
            throw e
        }
    }
}
