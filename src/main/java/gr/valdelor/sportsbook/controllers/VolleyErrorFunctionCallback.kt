/*
 * Passes each non-null Volley error unchanged to the supplied function, which is also exposed as a
 * public property.
 */
package gr.valdelor.sportsbook.controllers

import com.android.volley.VolleyError
import common.helpers.ResultCallbackTask

class VolleyErrorFunctionCallback(val callback: (VolleyError) -> Unit) : ResultCallbackTask<VolleyError>() {
    override fun onResult(volleyError: VolleyError) {
        callback.invoke(volleyError)
    }
}
