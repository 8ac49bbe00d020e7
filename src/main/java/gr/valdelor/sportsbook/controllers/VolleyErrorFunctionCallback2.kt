/*
 * Adapts a plain function to the callback task type, passing each Volley error straight to it.
 */
package gr.valdelor.sportsbook.controllers

import com.android.volley.VolleyError
import common.helpers.ResultCallbackTask

class VolleyErrorFunctionCallback(private val callback: (VolleyError) -> Unit) :
    ResultCallbackTask<VolleyError>() {

    override fun onResult(t: VolleyError) {
        callback(t)
    }
}
