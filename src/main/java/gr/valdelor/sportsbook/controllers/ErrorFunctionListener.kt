/*
 * Forwards a possibly null Volley error unchanged to a caller-supplied function, with no handling
 * of its own.
 */
package gr.valdelor.sportsbook.controllers

import com.android.volley.VolleyError
import common.helpers.ResultCallbackTask
import kotlin.Unit

class ErrorFunctionListener(private val callback: (VolleyError?) -> Unit) : ResultCallbackTask<VolleyError?>() {
    override fun onResult(o: VolleyError?) {
        callback.invoke(o)
    }
}
