/*
 * Lets a plain lambda act as a ResultCallbackTask for errors, passing each Volley error, which may
 * be null, straight to it.
 */
package common.controllers.bonus

import com.android.volley.VolleyError
import common.helpers.ResultCallbackTask

class ErrorCallbackAdapter(
    private val callback: (VolleyError?) -> Unit
) : ResultCallbackTask<VolleyError?>() {
    override fun onResult(error: VolleyError?) {
        callback(error)
    }
}
