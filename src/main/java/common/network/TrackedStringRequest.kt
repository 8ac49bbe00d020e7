/*
 * A GET string request that adds default headers, logs the outgoing call, starts a Firebase HTTP
 * metric when it is built and decodes the body through a ResponseReader. The metric is recorded
 * either in parseNetworkResponse or in deliverError, then cleared so it is not recorded twice.
 * Both paths also remove the request from CacheRequestManager.
 */
package common.network

import com.android.volley.AuthFailureError
import com.android.volley.NetworkResponse
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.android.volley.toolbox.StringRequest
import com.google.firebase.perf.metrics.HttpMetric
import android.os.Handler
import android.os.Looper
import com.selrinix.logging.Logger3
import com.selrinix.network.helpers.NetworkHelper
import gr.valdelor.sportsbook.controllers.RequestSender
import java.util.Locale

open class TrackedStringRequest(val responseReader: ResponseReader, url: String?, val listener: Response.Listener<String>?, errorListener: RequestSender?, val userAgent: String?) : StringRequest(Request.Method.GET, url, listener, errorListener) {

    companion object {
        /**
         * Maps Volley method constants to names for logs and metrics; any other value gives a
         * fixed fallback name.
         */
        fun httpMethodName(method: Int): String {
            return when (method) {
                Request.Method.GET -> "GET"
                Request.Method.POST -> "POST"
                Request.Method.PUT -> "PUT"
                Request.Method.DELETE -> "DELETE"
                Request.Method.PATCH -> "PATCH"
                else -> "UKNOWN"
            }
        }
    }

    var headerMap: HashMap<String, String>? = null

    var metric: HttpMetric? = null

    init {

        // The name is always GET because the superclass call fixes the method.
        val methodName = httpMethodName(Request.Method.GET)
        addDefaultHeaders()

        Logger3.logError(4, "Outgoing", String.format("%s: url: %s ", methodName, url))

        metric = NetworkHelper.startMetric(null, url = url!!, methodName = methodName)
    }

    final override fun deliverError(error: VolleyError?) {
        // An error with no network response still records the metric, with zero status and size.
        ResponseMetrics.recordResponse(metric, error?.networkResponse)
        metric = null

        super.deliverError(error)
        CacheRequestManager.getInstance().removeRequest(this)
    }

    final override fun deliverResponse(response: String?) {
        // Only forwards the string, because the metric and request removal were already handled in
        // parseNetworkResponse.
        listener?.onResponse(response)
    }

    @Throws(AuthFailureError::class)
    final override fun getHeaders(): MutableMap<String, String> {
        // Defaults are added back whenever the map is missing or has been emptied, so clearing it
        // restores the default headers.
        if (headerMap == null) {
            headerMap = HashMap()
        }
        if (headerMap!!.isEmpty()) {
            addDefaultHeaders()
        }
        return headerMap!!
    }

    override fun parseNetworkResponse(response: NetworkResponse): Response<String> {
        val methodName = httpMethodName(method)
        val dataString = responseReader.decodeAndLog(response = response, logTag = methodName, url = url)

        ResponseMetrics.recordResponse(metric, response)
        metric = null
        // Parsing runs on a network thread; the request manager is only touched on the main thread.
        Handler(Looper.getMainLooper()).post { CacheRequestManager.getInstance().removeRequest(this) }

        // A null cache entry means Volley stores nothing from this response.
        return Response.success(dataString, null)
    }

    fun addHeader(header: String?, value: String?) {
        if (headerMap == null) {
            headerMap = HashMap()
        }
        // Keys and values may be null, so the map is written through an untyped view
        @Suppress("UNCHECKED_CAST")
        val headers = headerMap!! as MutableMap<String?, String?>
        headers[header] = value
    }

    fun addDefaultHeaders() {
        addHeader("Accept-Language", Locale.getDefault().language)
        addHeader("Content-Type", "application/json; charset=utf-8")
        addHeader("Accept-Encoding", "gzip")
        // Later addHeader calls with the same name replace these values.
        addHeader("User-Agent", userAgent)
    }
}
