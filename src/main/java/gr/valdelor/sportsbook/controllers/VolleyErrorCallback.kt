/*
 * Forwards a failed request's VolleyError unchanged to the supplied lambda.
 */
package gr.valdelor.sportsbook.controllers

import com.android.volley.VolleyError
import common.helpers.ResultCallbackTask

class VolleyErrorCallback(val callback: (VolleyError)->Unit): ResultCallbackTask<VolleyError>() {
    override fun onResult(t: VolleyError) {
        callback.invoke(t)
    }
}
