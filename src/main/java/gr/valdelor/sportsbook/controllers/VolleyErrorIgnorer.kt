package gr.valdelor.sportsbook.controllers

import com.android.volley.VolleyError
import common.helpers.ResultCallbackTask

/** Error callback that ignores the [VolleyError] it receives. */
class VolleyErrorIgnorer : ResultCallbackTask<VolleyError>() {
    /**
     * Errors from this request are dropped on purpose, so the caller sees no failure.
     */
    override fun onResult(volleyError: VolleyError) {
        // intentionally ignored
    }
}
