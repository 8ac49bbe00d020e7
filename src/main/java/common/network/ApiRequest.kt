/*
 * Wraps a Volley JSON request so that its reply is parsed into a BaseResponse of the caller's
 * type, with logging, optional caching and timing attached. The init block logs the outgoing call,
 * sets the default headers and starts an HttpMetric. On a worker thread, parseNetworkResponse
 * reads the body through the ResponseReader, deserializes it with the serializer, optionally
 * builds a cache entry and records the metric. Both deliverResponse and deliverError then drop the
 * request from CacheRequestManager and DeferredRequestManager. On the error path, errorResponse
 * posts that removal to the main looper.
 */
package common.network

import android.os.Handler
import android.os.Looper
import android.util.Log
import com.android.volley.Cache
import com.android.volley.NetworkResponse
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.android.volley.toolbox.HttpHeaderParser
import com.android.volley.toolbox.JsonRequest
import com.google.firebase.perf.metrics.HttpMetric
import com.selrinix.logging.Logger3
import com.selrinix.network.helpers.NetworkHelper
import com.selrinix.network.serializer.JsonSerializer
import com.selrinix.network.utils.StatusCode
import com.selrinix.utils.collections.hasItems
import com.selrinix.utils.primitives.hasLength
import common.controllers.RequestController
import common.helpers.AppUtils
import common.helpers.CrashLogHelper
import common.helpers.serializers.GsonSerializer
import common.helpers.serializers.ResponseParameterizedType
import common.models.BaseResponse
import common.models.LoggingConfigurationDto
import common.models.UserDto
import java.lang.reflect.Type
import java.net.HttpCookie
import java.util.Locale

class ApiRequest<T>(
    val responseReader: ResponseReader,
    method: Int,
    url: String?,
    requestBody: String?,
    val responseType: Type?,
    val logAuthErrors: Boolean,
    successListener: RequestController?,
    errorListener: RequestController?,
    val userAgent: String?
) : JsonRequest<BaseResponse<T>>(method, url, requestBody, successListener, errorListener) {

    /**
     * Cache lifetime in minutes. Zero means parseNetworkResponse builds no cache entry and passes
     * null to Response.success.
     */
    var cacheTtl: Long = 0
    /**
     * Timing metric for this call. Each path that records it sets it back to null, so later paths
     * pass null instead of recording the same metric again.
     */
    var metric: HttpMetric? = null
    var serializer: JsonSerializer

    /**
     * Gates logAuthCookies: without a non-null, enabled config that lists this device's Android
     * id, nothing is logged.
     */
    var loggingConfig: LoggingConfigurationDto? = null


    /**
     * Created lazily by putHeader or getHeaders. The same map is handed to Volley.
     */
    private var headers: HashMap<String, String?>? = null

    init {
        // This local shadows the Int constructor parameter; from here on, method is the name
        // string, such as "POST".
        val method: String = methodName(method)
        when {
            method != "GET" -> {
                // An empty body, or any body containing "pass", is logged as the placeholder ":)"
                // instead of its text.
                var body = if (requestBody != null && requestBody.hasLength()) requestBody else ":)"
                if (body.contains("pass")) {
                    body = ":)"
                }
                Logger3.logError(
                    Log.INFO, "Outgoing", String.format(
                        "%s : url: %s Body: %s",
                        method,
                        url,
                        body
                    )
                )
            }
            else -> Logger3.logError(
                Log.INFO,
                "Outgoing",
                String.format("%s : url: %s", method, url)
            )
        }
        serializer = GsonSerializer
        addDefaultHeaders()


        // The byte size is the UTF-8 length of the body, or null when there is no body or it is
        // empty. url must be non-null here, or the !! throws.
        metric = NetworkHelper.createHttpMetric(
            requestBody?.takeIf { it.isNotEmpty() }?.let { it.toByteArray(charset("UTF-8")).size.toLong() },
            url!!,
            method
        )
    }

    /**
     * Called from init, and again from getHeaders if the map has been emptied. A null userAgent is
     * stored as a null value.
     */
    fun addDefaultHeaders() {
        putHeader("accept-language", Locale.getDefault().language)
        putHeader("content-type", "application/json; charset=utf-8")
        putHeader("accept-encoding", "zstd,br,gzip")
        putHeader("User-Agent", userAgent)
    }

    fun putHeader(key: String, value: String?) {
        if (headers == null) {
            headers = HashMap()
        }
        headers!![key] = value
    }

    override fun getBodyContentType(): String {
        return "application/json; charset=utf-8"
    }

    /**
     * Refills the defaults if the map is empty. It writes X-BuildNumber again on every call, which
     * overwrites the same key, and returns the live map rather than a copy.
     */
    override fun getHeaders(): MutableMap<String, String?> {
        if (headers == null) {
            headers = HashMap<String, String?>()
        }
        if (headers!!.isEmpty()) {
            addDefaultHeaders()
        }
        putHeader(
            "X-BuildNumber", AppUtils.getPackageInfo().versionCode.toString()
        )
        return headers!!
    }

    /**
     * Runs on a Volley network thread. It returns null without reading the body when no
     * responseType was given.
     */
    public override fun parseNetworkResponse(networkResponse: NetworkResponse): Response<BaseResponse<T>>? {
        val headers = networkResponse.headers
        val url = getUrl()

        if (responseType == null)
            return null

        try {
            var responseEntry: Cache.Entry? = null
            // With cacheTtl = 10: ttl = now + 600000 ms and softTtl = now + 300000 ms. The integer
            // division means cacheTtl = 1 gives softTtl = now, so the entry counts as needing
            // refresh at once.
            if (cacheTtl != 0L) {
                responseEntry = HttpHeaderParser.parseCacheHeaders(networkResponse)
                if (responseEntry == null) {
                    responseEntry = Cache.Entry()
                }
                val msToMins: Long = 60 * 1000
                val now = System.currentTimeMillis()
                responseEntry.data = networkResponse.data

                // Cache expires after ttl
                responseEntry.ttl = now + msToMins * cacheTtl
                // Cache refresh after half ttl
                responseEntry.softTtl = now + msToMins * (cacheTtl / 2)
                // The server's Date and Last-Modified headers override whatever parseCacheHeaders
                // found, but only when present.
                val serverDate = headers["Date"]
                if (serverDate != null) {
                    responseEntry.serverDate = HttpHeaderParser.parseDateAsEpoch(serverDate)
                }
                val lastModified = headers["Last-Modified"]
                if (lastModified != null) {
                    responseEntry.lastModified = HttpHeaderParser.parseDateAsEpoch(lastModified)
                }
                responseEntry.responseHeaders = headers
            }
            val bodyContent: String = responseReader.readBody(
                networkResponse, methodName(method),
                url
            )
            // Wraps responseType so the serializer targets BaseResponse<T> rather than T alone.
            val type = ResponseParameterizedType(responseType)
            val response: BaseResponse<T>? = serializer.fromJson(
                bodyContent, type
            )

            if (response == null) {
                return errorResponse(networkResponse)
            }
            response.setHeaders(headers)
            val responseData = response.data

            //Log user information and cookies for debugging
            if (url.contains("api/login")
                && responseData is UserDto
            ) {
                try {
                    logAuthCookies(networkResponse, responseData)
                } catch (exception: Exception) {
                    AppUtils.logThrowable(exception)
                }
            }

            ResponseMetrics.recordResponse(
                metric,
                networkResponse
            ) //metrics stop
            metric = null

            // responseEntry is null when cacheTtl is 0, so nothing is cached.
            return Response.success(response, responseEntry)
        } catch (exception: Exception) {
            // Any parsing or reading exception is logged and turned into an error response below.
            AppUtils.logThrowable(exception)
        }
        return errorResponse(networkResponse)
    }

    /**
     * Logs the Set-Cookie header with the URL, the status and, when a user is given, its sid. This
     * happens only if loggingConfig is enabled for this device, the URL is non-empty, and either
     * logAuthErrors is set or the URL is a login call. The crash-log event is sent only when a
     * user is passed, which is the successful-login path; deliverError passes null.
     */
    fun logAuthCookies(networkResponse: NetworkResponse, user: UserDto?) {
        val loggingConfiguration = loggingConfig
        if (loggingConfiguration != null
            && loggingConfiguration.enabled
            && loggingConfiguration.uidToCheckList.contains(AppUtils.getAndroidId())
            && url?.hasLength() == true
            && (logAuthErrors || url.contains("api/login"))
        ) {
            val headerMap = networkResponse.headers
            if (headerMap != null && headerMap.isNotEmpty() && headerMap?.containsKey("Set-Cookie") == true) {
                val errorMessage = StringBuilder()
                errorMessage.append(" Url: ")
                errorMessage.append(url)
                errorMessage.append(" Status: ")
                errorMessage.append(networkResponse.statusCode)
                errorMessage.append(" Cookies: ")
                errorMessage.append(headerMap?.get("Set-Cookie"))
                if (user != null) {
                    errorMessage.append(" Sid: ")
                    errorMessage.append(user.sid)
                }
                Logger3.logError(
                    Log.INFO,
                    "AuthenticationError**Incoming**",
                    errorMessage.toString()
                )
                if (user != null) {
                    CrashLogHelper.logErrorEvent(
                        AppUtils.getAndroidId(),
                        "AuthenticationError"
                    )
                }
            }
        }
    }

    // Record metrics, drop this request from the managers and wrap the response in an error
    fun errorResponse(networkResponse: NetworkResponse): Response<BaseResponse<T>> {
        ResponseMetrics.recordResponse(metric, networkResponse)
        metric = null
        // Parsing runs on a network thread; the request managers are only touched on the main thread.
        Handler(Looper.getMainLooper()).post {
            CacheRequestManager.getInstance().removeRequest(this@ApiRequest)
            DeferredRequestManager.getInstance().requestsByTag.remove(this@ApiRequest.m)
        }

        // Wraps the raw response, so error listeners can still read its status code and headers.
        return Response.error<BaseResponse<T>>(
            VolleyError(networkResponse)
        )
    }

    override fun deliverResponse(response: BaseResponse<T>) {
        // The listener is read under Volley's lock. The callback itself runs outside the lock.
        val listener: RequestController?
        synchronized(mLock) {
            listener = mListener
        }
        listener?.onResponse(response)
        // The tracking entries are removed only after the listener has run.
        CacheRequestManager.getInstance().run {
            removeRequest(this@ApiRequest)
        }
        DeferredRequestManager.getInstance().run {
            requestsByTag.remove(this@ApiRequest.m)
        }
    }

    override fun deliverError(error: VolleyError?) {
        try {
            if (error?.networkResponse != null) {
                // Only 401 replies lead to cookie logging on the error path. Any exception there
                // is logged so delivery continues.
                if (error.networkResponse.statusCode
                    == StatusCode.Unauthorized.code
                ) {
                    logAuthCookies(
                        error.networkResponse,
                        null
                    )
                }
            }
        } catch (ignored: Exception) {
            AppUtils.logThrowable(ignored)
        }
        // error or its networkResponse may be null, in which case null is passed as the response.
        ResponseMetrics.recordResponse(
            metric,
            error?.networkResponse
        )
        metric = null
        // super.deliverError calls the error listener before the request is dropped from both
        // managers.
        super.deliverError(error)
        CacheRequestManager.getInstance().run {
            removeRequest(this@ApiRequest)
        }
        DeferredRequestManager.getInstance().run {
            requestsByTag.remove(this@ApiRequest.m)
        }
    }

    companion object {
        /**
         * Appends each cookie whose name contains "poca", each followed by a space. A null or
         * empty list appends nothing.
         */
        fun appendPocaCookies(
            errorMessage: StringBuilder,
            cookies: List<HttpCookie>?
        ) {
            if (cookies.hasItems()) {
                for (cookie in cookies!!) {
                    if (cookie.name.contains("poca")) {
                        errorMessage.append(cookie).append(" ")
                    }
                }
            }
        }

        /**
         * Maps Volley's method constants to names used in logs, the metric and readBody. Any other
         * value maps to the fallback string.
         */
        fun methodName(method: Int): String {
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
}
