/*
 * Adapts a result callback to a no-argument function: any error, null included, triggers the
 * callback and is then discarded.
 */
package gr.valdelor.sportsbook.controllers

import com.android.volley.VolleyError
import common.helpers.ResultCallback

class VolleyErrorRunnableCallback2(private val callback: () -> Unit) : ResultCallback<VolleyError?>() {

    override fun onResult(t: VolleyError?) {
        callback()
    }
}
