package casino.controllers

import com.android.volley.VolleyError
import common.helpers.ResultCallbackTask
import kotlin.Unit

/** Invokes callback only when the error is non-null. */
class ErrorNullCheckListener(
    private val callback: (VolleyError) -> Unit
) : ResultCallbackTask<VolleyError?>() {
    /**
     * A null error is ignored, so callback always receives a non-null VolleyError.
     */
    override fun onResult(data: VolleyError?) {
        data?.let(callback)
    }
}
