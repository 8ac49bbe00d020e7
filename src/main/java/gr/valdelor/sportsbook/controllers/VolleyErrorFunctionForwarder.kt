/*
 * Hands a possibly null Volley error straight to a caller-supplied function, with no checks or
 * conversion.
 */
package gr.valdelor.sportsbook.controllers

import com.android.volley.VolleyError
import common.helpers.ResultCallbackTask
import kotlin.Unit

class VolleyErrorFunctionForwarder(private val callback: (VolleyError?) -> Unit) : ResultCallbackTask<VolleyError?>() {
    override fun onResult(data: VolleyError?) {
        callback(data)
    }
}
