/*
 * Copies the status code, body length, content type and content encoding from a Volley response
 * into a Firebase HTTP metric through NetworkHelper. When there is no response, it records zero
 * and null values instead.
 */
package common.network

import com.android.volley.NetworkResponse
import com.google.firebase.perf.metrics.HttpMetric
import com.selrinix.network.helpers.NetworkHelper

internal object ResponseMetrics {
    fun recordResponse(metric: HttpMetric?, response: NetworkResponse?) {
        if (response != null) {
            val responseHeaders = response.headers
            val statusCode = response.statusCode
            val payloadLength = response.data?.size?.toLong() ?: 0L
            // Only the two spellings shown are tried for the content type, while the encoding
            // lookup below ignores case and drops blank values.
            val contentType =
                if (responseHeaders == null) null
                else responseHeaders["content-type"] ?: responseHeaders["Content-Type"]

            val encoding =
                responseHeaders?.entries
                    ?.firstOrNull { it.key.lowercase() == "content-encoding" }
                    ?.value
                    ?.takeIf { it.isNotBlank() }

            NetworkHelper.recordMetric(metric, statusCode, payloadLength, contentType, encoding)
        } else {
            NetworkHelper.recordMetric(metric, 0, 0, null, null)
        }
    }
}
