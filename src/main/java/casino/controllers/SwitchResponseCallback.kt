/*
 * Passes part of a result to a single one-argument handler, with an integer kind choosing which
 * part. Because the handler takes Any?, only the result is cast and never the handler.
 */
package casino.controllers

import com.android.volley.VolleyError
import common.helpers.ResultCallbackTask
import common.models.BaseResponse

// The kind decides what part of the result is handed to the handler.
class SwitchResponseCallback(private val kind: Int, private val handler: (Any?) -> Unit) : ResultCallbackTask<Any?>() {

    override fun onResult(result: Any?) {
        when (kind) {
            0 -> {
                // Kind 0 needs a non-null response, because casting null to BaseResponse fails;
                // its data is passed even when that data is null.
                val response = result as BaseResponse<*>
                handler.invoke(response.data)
            }
            1 -> {
                // Kind 1 passes the VolleyError itself, and it also needs a non-null result.
                val error = result as VolleyError
                handler.invoke(error)
            }
            2 -> {
                // Kinds 2, 3 and any unlisted kind drop a null response and otherwise pass only
                // its data.
                val response = result as BaseResponse<*>?
                if (response != null) {
                    handler.invoke(response.data)
                }
            }
            3 -> {
                val response = result as BaseResponse<*>?
                if (response != null) {
                    handler.invoke(response.data)
                }
            }
            4 -> {
                val response = result as BaseResponse<*>?
                if (response != null) {
                    // Kind 4 passes the whole response rather than its data, so the handler must
                    // cast it back to BaseResponse.
                    handler.invoke(response)
                }
            }
            else -> {
                val response = result as BaseResponse<*>?
                if (response != null) {
                    handler.invoke(response.data)
                }
            }
        }
    }
}
