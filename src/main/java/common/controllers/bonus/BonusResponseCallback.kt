/*
 * Adapts one result callback to several kinds of receivers. onResult casts both its argument and
 * the stored target according to the variant. It then forwards a wrapped error, the whole
 * response, or only the response's data. Variants 0 and 2 expect a VolleyError and all others a
 * BaseResponse. A result or target of the wrong type for the variant fails with ClassCastException
 * at the cast.
 */
package common.controllers.bonus

import renlaFen.presentation.CaseDispatchingFunction
import casino.viewholders.CasinoCallbacks
import com.android.volley.VolleyError
import common.fragments.LambdaDispatcher
import common.helpers.ResultCallbackTask
import common.models.BaseResponse
import gr.valdelor.sportsbook.seri.base.ServerErrorException

// The variant selects how the result is handed on to the target.
class BonusResponseCallback(
    val target: Any?,
    val variant: Int,
) : ResultCallbackTask<Any?>() {

    override fun onResult(p0: Any?) {
        when (variant) {
            // Variant 0 wraps the Volley error in ServerErrorException, carrying over its message
            // and passing the error itself as the second argument.
            0 -> {
                val error = p0 as VolleyError
                (target as CaseDispatchingFunction).invoke(ServerErrorException(error.message, error))
            }
            1 -> {
                val response = p0 as BaseResponse<*>
                // The nullable cast lets a null target through, and the safe call then drops the
                // response without any effect.
                val callback = target as ResultCallbackTask<Any?>?
                callback?.onResult(response)
            }
            2 -> {
                val error = p0 as VolleyError
                (target as (Any?) -> Any?).invoke(error)
            }
            3 -> {
                val response = p0 as BaseResponse<*>?
                if (response != null) {
                    val callback = target as LambdaDispatcher
                    val data = response.data
                    callback.invoke(data)
                }
            }
            4 -> {
                val response = p0 as BaseResponse<*>?
                if (response != null) {
                    val callback = target as androidx.compose.animation.core.r1
                    val data = response.data
                    callback.invoke(data)
                }
            }
            // Variant 5 forwards only when both the response and its data are non-null. Variants
            // 3, 4 and the default check only the response, so they can pass null data on.
            5 -> {
                val response = p0 as BaseResponse<*>?
                if (response != null && response.data != null) {
                    val callback = target as CasinoCallbacks
                    val data = response.data
                    callback.invoke(data)
                }
            }
            else -> {
                // Every variant other than 0 to 5, negative ones included, lands here and calls
                // the target as a plain one-argument function.
                val response = p0 as BaseResponse<*>?
                if (response != null) {
                    val callback = target as (Any?) -> Any?
                    val data = response.data
                    callback.invoke(data)
                }
            }
        }
    }
}
