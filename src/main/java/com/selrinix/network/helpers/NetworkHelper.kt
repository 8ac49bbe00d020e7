package com.selrinix.network.helpers

import com.android.volley.Request
import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.HttpMetric

/**
 * Starts and stops the performance metric of one HTTP request. A metric that cannot be started is
 * null, and the request then runs untimed.
 */
object NetworkHelper {

    fun startMetric(requestPayloadSize: Long?, url: String, methodName: String): HttpMetric? =
        try {
            FirebasePerformance.getInstance().newHttpMetric(url, methodName).apply {
                requestPayloadSize?.let { setRequestPayloadSize(it) }
                start()
            }
        } catch (e: Exception) {
            null
        }

    /** Same as startMetric, for a Volley request method. */
    fun createHttpMetric(requestPayloadSize: Long?, url: String, method: Int): HttpMetric? =
        startMetric(requestPayloadSize, url, methodName(method))

    fun stopMetric(metric: HttpMetric, responseCode: Int, responsePayloadSize: Long, contentType: String?, contentEncoding: String?) {
        metric.setHttpResponseCode(responseCode)
        metric.setResponsePayloadSize(responsePayloadSize)
        contentType?.let { metric.setResponseContentType(it) }
        contentEncoding?.let { metric.putAttribute("content_encoding", it) }
        metric.stop()
    }

    /** Stops the metric when there is one. */
    fun recordMetric(metric: HttpMetric?, responseCode: Int, responsePayloadSize: Long, contentType: String?, contentEncoding: String?) {
        metric?.let { stopMetric(it, responseCode, responsePayloadSize, contentType, contentEncoding) }
    }

    private fun methodName(method: Int): String = when (method) {
        Request.Method.POST -> FirebasePerformance.HttpMethod.POST
        Request.Method.PUT -> FirebasePerformance.HttpMethod.PUT
        Request.Method.DELETE -> FirebasePerformance.HttpMethod.DELETE
        Request.Method.HEAD -> FirebasePerformance.HttpMethod.HEAD
        Request.Method.OPTIONS -> FirebasePerformance.HttpMethod.OPTIONS
        Request.Method.TRACE -> FirebasePerformance.HttpMethod.TRACE
        Request.Method.PATCH -> FirebasePerformance.HttpMethod.PATCH
        else -> FirebasePerformance.HttpMethod.GET
    }
}
