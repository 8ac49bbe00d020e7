package common.network

import com.android.volley.NetworkResponse
import com.google.firebase.perf.metrics.HttpMetric
import org.junit.Assert.assertEquals
import org.junit.Test

class ResponseMetricsTest {

    /** Keeps what the response metric is given, in order. */
    private class Recorded : HttpMetric("https://example.test/api", "GET") {
        val calls = mutableListOf<String>()
        override fun setHttpResponseCode(responseCode: Int) { calls += "code $responseCode" }
        override fun setResponsePayloadSize(bytes: Long) { calls += "size $bytes" }
        override fun setResponseContentType(contentType: String) { calls += "type $contentType" }
        override fun putAttribute(attribute: String, value: String) { calls += "$attribute $value" }
        override fun stop() { calls += "stop" }
    }

    private fun recorded(response: NetworkResponse?) = Recorded().also { ResponseMetrics.recordResponse(it, response) }.calls

    @Test
    fun aResponseStopsTheMetricWithItsStatusSizeTypeAndEncoding() {
        val response = NetworkResponse(200, ByteArray(42), mapOf("Content-Type" to "application/json", "CONTENT-ENCODING" to "gzip"), false)

        assertEquals(listOf("code 200", "size 42", "type application/json", "content_encoding gzip", "stop"), recorded(response))
    }

    @Test
    fun aBlankEncodingNoTypeAndNoBodyAreLeftOut() {
        val response = NetworkResponse(204, null, mapOf("content-encoding" to " "), false)

        assertEquals(listOf("code 204", "size 0", "stop"), recorded(response))
    }

    @Test
    fun noResponseIsStatusZeroWithoutPayload() {
        assertEquals(listOf("code 0", "size 0", "stop"), recorded(null))
    }
}
