/*
 * Runs the supplied action when a result arrives, ignoring the Volley error entirely, even when it
 * is null.
 */
package gr.valdelor.sportsbook.controllers

import com.android.volley.VolleyError
import common.helpers.ResultCallbackTask

class VolleyErrorRunnableCallback(val callback: () -> Unit) : ResultCallbackTask<VolleyError?>() {
    override fun onResult(t: VolleyError?) {
        callback.invoke()
    }
}
