/*
 * Forwards a VolleyError to a lambda that accepts any Exception, so general exception handlers can
 * be reused for request failures.
 */
package gr.valdelor.sportsbook.controllers

import com.android.volley.VolleyError
import common.helpers.ResultCallbackTask

class VolleyErrorFunctionCallback3(val callback: (Exception) -> Unit) :
    ResultCallbackTask<VolleyError>() {
    override fun onResult(volleyError: VolleyError) {
        callback.invoke(volleyError)
    }
}
