/*
 * Routes one result value to one of several callback types, chosen by an integer variant fixed at
 * construction. Error variants turn a VolleyError into a ServerErrorException, or into a status
 * code and a location header. Data variants unwrap BaseResponse.data, and the else branch ignores
 * the value. Casts fail only when onResult runs, so the variant and the callback type must match.
 */
package common.controllers.bonus

import com.android.volley.VolleyError
import com.selrinix.scripting.deeplink.HandleErrorFunction
import common.helpers.ResultCallbackTask
import common.models.BaseResponse
import gr.valdelor.sportsbook.models.BetslipSettingsDto
import gr.valdelor.sportsbook.seri.base.ServerErrorException
import gr.valdelor.sportsbook.seri.usecases.ServerErrorCallback

class BonusResponseHandler(val callback: Function<*>, val variant: Int) : ResultCallbackTask<Any?>() {

    // variant decides how the result is read and which kind of callback is held
    override fun onResult(value: Any?) {
        when (variant) {
            0 -> {
                val error = value as VolleyError
                (callback as ServerErrorCallback).invoke(ServerErrorException(error.message, error))
            }
            1 -> {
                val response = value as BaseResponse<*>
                // The !! makes a null payload throw NullPointerException before the callback is
                // reached.
                val data = response.data as BetslipSettingsDto?
                (callback as (Any?) -> Any?).invoke(data!!)
            }
            2 -> {
                val error = value as VolleyError?
                val handleError = callback as HandleErrorFunction
                // A null error or a missing network response gives a null status code and an empty
                // location. A response that carries a location header passes its status code and
                // that header value.
                val statusCode = error?.networkResponse?.statusCode
                val location = error?.networkResponse?.headers?.get("location") ?: ""
                handleError.invoke(statusCode, location)
            }
            3 -> {
                // Variants 3 to 5 accept null and then skip the callback.
                val error = value as VolleyError?
                if (error != null) {
                    @Suppress("UNCHECKED_CAST")
                    (callback as Function1<Any?, Any?>).invoke(error)
                }
            }
            4 -> {
                val response = value as BaseResponse<*>?
                if (response != null) {
                    (callback as androidx.compose.foundation.text.k).invoke(response.data)
                }
            }
            5 -> {
                val response = value as BaseResponse<*>?
                if (response != null) {
                    (callback as androidx.compose.animation.core.r1).invoke(response.data)
                }
            }
            else -> {
                (callback as androidx.activity.f).invoke()
            }
        }
    }
}
