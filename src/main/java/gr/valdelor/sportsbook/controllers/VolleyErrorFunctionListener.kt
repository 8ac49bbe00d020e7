/*
 * Passes each Volley error, including null, unchanged to the function given at construction.
 */
package gr.valdelor.sportsbook.controllers

import com.android.volley.VolleyError
import common.helpers.ResultCallbackTask
import kotlin.Unit

class VolleyErrorFunctionListener(private val callback: (VolleyError?) -> Unit) : ResultCallbackTask<VolleyError?>() {
    override fun onResult(data: VolleyError?) {
        callback(data)
    }
}
