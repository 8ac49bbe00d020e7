/*
 * Forwards a possibly null VolleyError unchanged to a lambda, so the lambda must handle the null
 * case itself.
 */
package casino.controllers

import com.android.volley.VolleyError
import common.helpers.ResultCallbackTask

class ErrorFunctionListener(
    private val callback: Function1<VolleyError?, Unit>
) : ResultCallbackTask<VolleyError?>() {
    override fun onResult(data: VolleyError?) {
        callback.invoke(data)
    }
}
