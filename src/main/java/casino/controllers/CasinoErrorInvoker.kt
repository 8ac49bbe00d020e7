package casino.controllers

import com.android.volley.VolleyError
import common.helpers.ResultCallbackTask
import casino.activities.CasinoActivityCallback

/**
 * Forwards a non-null VolleyError unchanged to the activity callback, adding no mapping of its
 * own.
 */
class CasinoErrorInvoker(
    private val callback: CasinoActivityCallback
) : ResultCallbackTask<VolleyError>() {
    override fun onResult(volleError: VolleyError) {
        callback.invoke(volleError)
    }
}
