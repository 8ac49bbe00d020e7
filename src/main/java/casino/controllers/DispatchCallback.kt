/*
 * Hands a result to a function whose number of arguments and argument type depend on an integer
 * kind: the error, the response data, the whole response, or nothing. Each kind must be paired
 * with a matching handler.
 */
package casino.controllers

import com.android.volley.VolleyError
import common.helpers.ResultCallbackTask
import common.models.BaseResponse

// The kind decides whether the handler takes the error, the data, the response or nothing.
class DispatchCallback(private val handler: Function<*>, private val kind: Int) : ResultCallbackTask<Any?>() {

    @Suppress("UNCHECKED_CAST")
    override fun onResult(result: Any?) {
        when (kind) {
            0 -> {
                // Kind 0 needs a non-null error, because casting null to VolleyError fails.
                val error = result as VolleyError
                (handler as (VolleyError) -> Unit).invoke(error)
            }
            1 -> {
                // Kinds 1 and 3 drop a null response; kind 1 passes only the data, and kind 3
                // passes the whole response.
                val response = result as BaseResponse<*>?
                if (response != null) {
                    (handler as (Any?) -> Unit).invoke(response.data)
                }
            }
            // Kind 2, and any unlisted kind, ignores the result and calls the handler with no
            // arguments.
            2 -> {
                (handler as () -> Unit).invoke()
            }
            3 -> {
                val response = result as BaseResponse<*>?
                if (response != null) {
                    (handler as (BaseResponse<*>) -> Unit).invoke(response)
                }
            }
            else -> {
                (handler as () -> Unit).invoke()
            }
        }
    }
}
