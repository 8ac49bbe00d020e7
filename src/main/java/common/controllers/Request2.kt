package common.controllers

import com.android.volley.VolleyError
import common.helpers.ResultCallbackTask
import common.models.BaseResponse
import java.lang.reflect.Type

/**
 * One request as RequestController.executeRequest sends it: url, method (a volley
 * Request.Method value), the type the response parses into, headers, body, options, whether a
 * response body and data are required, and the listeners for the result.
 */
class Request2<T>(
    val url: String,
    val method: Int,
    val responseType: Type,
    val headers: Map<String, String>? = null,
    val body: String? = null,
    val options: RequestOptions = RequestOptions(),
    val shouldCache: Boolean = false,
    val shouldRetry: Boolean = false,
    val listeners: ResponseListeners<T>,
) {
    /** The volley request method, by name. */
    object RequestMethod {
        const val GET = 0
    }

    /**
     * silent: no loader/error handling of its own; delayMillis: cache time to live when above 0;
     * cacheEnabled: passed to the no-retry policy; tag: appended to the coalescing tag;
     * retryEnabled: sent straight to a request manager, without joining a pending equal request.
     */
    open class RequestOptions(
        val silent: Boolean = false,
        val delayMillis: Long = 0L,
        val cacheEnabled: Boolean = false,
        val tag: String = "",
        val retryEnabled: Boolean = false,
    )

    /** The same options under the name some callers use. */
    class Options(silent: Boolean, delayMillis: Long, cacheEnabled: Boolean, tag: String, retryEnabled: Boolean) :
        RequestOptions(silent, delayMillis, cacheEnabled, tag, retryEnabled)

    /** The same options under the name some callers use. */
    class Config(silent: Boolean, delayMillis: Long, cacheEnabled: Boolean, tag: String, retryEnabled: Boolean) :
        RequestOptions(silent, delayMillis, cacheEnabled, tag, retryEnabled)

    open class ResponseListeners<T>(
        val successListener: ResultCallbackTask<in BaseResponse<T>>?,
        val errorListener: ResultCallbackTask<in VolleyError>?,
    )

    /** The same listeners under the name some callers use. */
    class Listeners<T>(
        successListener: ResultCallbackTask<in BaseResponse<T>>?,
        errorListener: ResultCallbackTask<in VolleyError>?,
    ) : ResponseListeners<T>(successListener, errorListener)

    /** The same listeners under the name some callers use. */
    class Callbacks<T>(
        successListener: ResultCallbackTask<in BaseResponse<T>>?,
        errorListener: ResultCallbackTask<in VolleyError>?,
    ) : ResponseListeners<T>(successListener, errorListener)
}
