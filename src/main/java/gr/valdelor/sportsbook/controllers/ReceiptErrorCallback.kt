/*
 * Forwards a non-null Volley error straight to the supplied function, with no conversion or extra
 * handling.
 */
package gr.valdelor.sportsbook.controllers

import com.android.volley.VolleyError
import common.helpers.ResultCallbackTask

class ReceiptErrorCallback(private val callback: (VolleyError) -> Unit) :
        ResultCallbackTask<VolleyError>() {
    override fun onResult(volleError: VolleyError) {
        callback.invoke(volleError)
    }
}
