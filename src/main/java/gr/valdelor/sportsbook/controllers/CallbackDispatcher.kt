/*
 * Routes one request result to a callback whose kind depends on an integer mode fixed at
 * construction. Each branch casts both the stored callback and the incoming value, so the mode and
 * the callback passed in must match, and the result must have the type that branch expects.
 */
package gr.valdelor.sportsbook.controllers

import com.android.volley.VolleyError
import common.helpers.ResultCallbackTask
import common.helpers.VolleyErrorAction
import common.helpers.compose.ComposeErrorAction
import common.models.BaseResponse
import gr.valdelor.sportsbook.helpers.BetslipReceivedAction
import gr.valdelor.sportsbook.models.betslip.BetslipDto

/** Forwards a request result to [callback]; [mode] selects the kind of callback. */
class CallbackDispatcher(
    private val callback: Function<*>,
    private val mode: Int
) : ResultCallbackTask<Any?>() {

    override fun onResult(o: Any?) {
        when (mode) {
            0 -> {
                val response = o as BaseResponse<*>
                // Mode 0 unwraps a bet slip from the response; the !! means a response without
                // data throws instead of reaching the callback.
                val data = response.data as BetslipDto?
                (callback as BetslipReceivedAction).invoke(data!!)
            }
            1 -> (callback as ComposeErrorAction).invoke()
            2 -> {
                // Mode 2 skips the callback when the response is null, but passes the response
                // data on without checking it.
                val response = o as BaseResponse<*>?
                if (response != null) {
                    (callback as ag.obraria.virtualstadium.datasdk.services.insights.d).invoke(response.data)
                }
            }
            // Mode 3 and every other mode both pass a VolleyError: mode 3 to a plain function
            // type, the rest to a VolleyErrorAction.
            3 -> (callback as (VolleyError) -> Unit).invoke(o as VolleyError)
            else -> (callback as VolleyErrorAction).invoke(o as VolleyError)
        }
    }
}
