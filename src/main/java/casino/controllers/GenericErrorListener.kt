package casino.controllers

import com.android.volley.VolleyError
import common.helpers.ResultCallbackTask

/**
 * ResultCallbackTask listener that forwards the received VolleyError to [onError].
 */
class GenericErrorListener(
    private val onError: (VolleyError?) -> Unit,
) : ResultCallbackTask<Any?>() {
    /**
     * Forwards null unchanged; an input that is not a VolleyError throws here.
     */
    override fun onResult(o: Any?) {
        onError(o as VolleyError?)
    }
}
