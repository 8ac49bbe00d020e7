/*
 * Forwards a VolleyError to a caller-supplied lambda and discards whatever value the lambda
 * returns.
 */
package casino.controllers

import com.android.volley.VolleyError
import common.helpers.ResultCallbackTask

class CasinoErrorInvoker(
    private val callback: (VolleyError) -> Any?
) : ResultCallbackTask<VolleyError>() {
    override fun onResult(volleError: VolleyError) {
        callback.invoke(volleError)
    }
}
