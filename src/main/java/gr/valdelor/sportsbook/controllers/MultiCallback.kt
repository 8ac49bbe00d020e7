/*
 * Routes one request result to a target whose kind depends on an integer mode fixed at
 * construction, casting both the target and the result in the chosen branch, so the two must
 * match. Modes 3 to 5 unwrap a BaseResponse and pass on its data, skipping the call when the
 * response is null.
 */
package gr.valdelor.sportsbook.controllers

import renlaFen.presentation.helpers.RenlaFenErrorAction
import com.android.volley.VolleyError
import common.helpers.ResultCallbackTask
import common.models.BaseResponse
import gr.valdelor.sportsbook.foryou.ui.ForYouActionDispatcher
import gr.valdelor.sportsbook.fragments.FragmentErrorAction
import gr.valdelor.sportsbook.helpers.StreamPlayerPresenter

/** Forwards a request result to [target]; [mode] selects the kind of target. */
class MultiCallback(
    private val target: Any?,
    private val mode: Int
) : ResultCallbackTask<Any?>() {
    override fun onResult(result: Any?) {
        when (mode) {
            // Mode 0 passes the error on without a null check, so the result must be a non-null
            // VolleyError.
            0 -> (target as ((VolleyError) -> Unit)).invoke(result as VolleyError)
            1 -> {
                // Mode 1 skips a null error rather than passing it on.
                val error = result as VolleyError?
                if (error != null) (target as FragmentErrorAction).invoke(error)
            }
            // Mode 2 ignores the result entirely and only triggers the action.
            2 -> (target as RenlaFenErrorAction).invoke()
            3 -> {
                val response = result as BaseResponse<*>?
                if (response != null) (target as ForYouActionDispatcher).invoke(response.data)
            }
            4 -> {
                val response = result as BaseResponse<*>?
                if (response != null) (target as ag.obraria.virtualstadium.datasdk.services.o2).invoke(response.data)
            }
            5 -> {
                val response = result as BaseResponse<*>?
                if (response != null) (target as ag.obraria.virtualstadium.datasdk.services.SwitchFunction).invoke(response.data)
            }
            else -> (target as StreamPlayerPresenter).errorListener?.invoke(result as String)
        }
    }
}
