/*
 * Turns a result callback into a call on a captured one-argument function. Kind 0 expects a
 * VolleyError and passes it on unchanged. Kinds 1 and 2, and every other kind, expect a
 * BaseResponse and pass on only its getData() value. In every branch a null result is dropped, so
 * callback is never invoked for one.
 */
package gr.valdelor.sportsbook.controllers

import com.android.volley.VolleyError
import androidx.compose.foundation.layout.s0
import androidx.compose.foundation.lazy.q0
import androidx.compose.material3.internal.f0
import common.helpers.ResultCallbackTask
import common.models.BaseResponse
import gr.valdelor.sportsbook.helpers.CapturedActionLambda

/**
 * Forwards a non-null result to [callback]; [kind] selects how the result is unpacked.
 */
class ResponseDispatchListener(
    @JvmField val kind: Int,
    @JvmField val callback: Function1<Any, Any>
) : ResultCallbackTask<Any>() {

    /**
     * The callback is cast to a different function type for each kind, so kind and callback type
     * must match. A mismatch throws ClassCastException, but only when the result is non-null.
     */
    override fun onResult(result: Any?) {
        when (kind) {
            0 -> {
                val error = result as VolleyError?
                if (error != null) {
                    (callback as q0).invoke(error)
                }
            }
            1 -> {
                val response = result as BaseResponse<*>?
                if (response != null) {
                    (callback as s0).invoke(response.getData())
                }
            }
            2 -> {
                val response = result as BaseResponse<*>?
                if (response != null) {
                    (callback as CapturedActionLambda).invoke(response.getData())
                }
            }
            else -> {
                // Any kind other than 0, 1 or 2 lands here.
                val response = result as BaseResponse<*>?
                if (response != null) {
                    (callback as f0).invoke(response.getData())
                }
            }
        }
    }
}
