/*
 * Describes one network call: URL, method code, response type, headers, optional body, options,
 * cache and retry flags, and the success and error listeners. Callers either construct it directly
 * with positional arguments or fill a RequestBuilder and call build.
 */
package common.controllers

import com.android.volley.VolleyError
import common.helpers.ExtraHeader
import common.helpers.SuccessCallback
import common.models.BaseResponse
import common.models.UserDto
import java.lang.reflect.Type

class ServiceRequest<T>(
    val url: String,
    val method: Int,
    val responseType: Type,
    headers: LinkedHashMap<String, String>,
    val body: String?,
    val options: RequestOptions,
    val shouldCache: Boolean,
    val shouldRetry: Boolean,
    val listeners: ResponseListeners<T>
) {
    /**
     * The map passed in is exposed as a read-only Map but is not copied, so later changes to the
     * original map show here.
     */
    val headers: Map<String, String> = headers

    class ResponseListeners<T>(
        val successListener: SuccessCallback<BaseResponse<T>>?,
        val errorListener: SuccessCallback<VolleyError>?
    )

    /**
     * Only method, body, shouldCache and the two listeners can be changed. The cache setting,
     * retry flag and tag are fixed at true, true and an empty string.
     */
    class RequestBuilder<T>(val url: String) {
        var method = 0
        val headers = LinkedHashMap<String, String>()
        var body: String? = null
        val cacheEnabled = true
        var shouldCache = true
        val shouldRetry = true
        val tag = ""
        var successListener: SuccessCallback<BaseResponse<T>>? = null
        var errorListener: SuccessCallback<VolleyError>? = null

        fun addHeader(header: ExtraHeader) {
            headers[header.name] = header.value
        }

        fun build(): ServiceRequest<T> {
            val builtOptions = RequestOptions(false, 0L, cacheEnabled, tag, false)
            val responseListeners = ResponseListeners(successListener, errorListener)
            // Every built request declares UserDto as its response type, whatever T is. The
            // builder's own header map is passed in, so later addHeader calls also reach the built
            // request.
            return ServiceRequest<T>(url, method, UserDto::class.java, headers, body, builtOptions, shouldCache, shouldRetry, responseListeners)
        }
    }

    /**
     * All five values are passed by position at every call site, so changing their order silently
     * changes meaning there.
     */
    class RequestOptions(
        val silent: Boolean,
        val delayMillis: Long,
        val cacheEnabled: Boolean,
        val contextToTag: String,
        val retryEnabled: Boolean
    )
}
