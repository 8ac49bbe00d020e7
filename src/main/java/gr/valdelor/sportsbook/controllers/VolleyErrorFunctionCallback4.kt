/*
 * Adapts a result callback to a function that receives the possibly null network error unchanged.
 */
package gr.valdelor.sportsbook.controllers

import com.android.volley.VolleyError
import common.helpers.ResultCallback

class VolleyErrorFunctionCallback4(private val callback: (VolleyError?) -> Unit) : ResultCallback<VolleyError?>() {

    override fun onResult(t: VolleyError?) {
        callback(t)
    }
}
