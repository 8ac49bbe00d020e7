/*
 * Dispatches a Volley error to one of three stored callback shapes by variant. Variant 0 passes
 * the error, which must be non-null. Variant 1 passes only a non-null message. Any other variant
 * calls the callback with no argument.
 */
package gr.valdelor.sportsbook.controllers

import com.android.volley.VolleyError
import common.helpers.ResultCallbackTask
import common.viewmodels.LiveChatClickHandler2

class VolleyErrorHandler(
    val callback: Function<*>,
    val variant: Int
) : ResultCallbackTask<VolleyError?>() {
    override fun onResult(error: VolleyError?) {
        when (variant) {
            0 -> (callback as (VolleyError) -> Unit)(error!!)
            1 -> { error?.message?.let { (callback as LiveChatClickHandler2)(it) } }
            else -> (callback as ag.obraria.virtualstadium.datasdk.services.SwitchingFunction0).invoke()
        }
    }
}
