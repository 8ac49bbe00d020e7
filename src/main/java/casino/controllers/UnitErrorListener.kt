package casino.controllers

import com.android.volley.VolleyError
import common.helpers.ResultCallbackTask

/**
 * ResultCallbackTask listener that invokes [onError] when a VolleyError arrives.
 */
class UnitErrorListener(
    private val onError: () -> Unit,
) : ResultCallbackTask<Any?>() {
    /**
     * The cast checks the input's type; the error itself is not passed on, so onError takes no
     * arguments.
     */
    override fun onResult(o: Any?) {
        val error = o as VolleyError
        onError()
    }
}
