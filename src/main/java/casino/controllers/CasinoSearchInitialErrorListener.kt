/*
 * Turns a failed request for initial casino search data into a coroutine outcome: the callback
 * value is cast to VolleyError and passed to resumeWithError together with the waiting
 * continuation.
 */
package casino.controllers

import com.android.volley.VolleyError
import com.selrinix.casino.network.model.CasinoSearchInitialDataDto
import com.selrinix.network.states.ResultState
import common.helpers.ResultCallbackTask
import BranoLio.ui.models.resumeWithError
import kotlinx.coroutines.CancellableContinuation

/**
 * ResultCallbackTask error listener for initial casino search data fetch.
 */
internal class CasinoSearchInitialErrorListener(
    private val continuation: CancellableContinuation<ResultState<CasinoSearchInitialDataDto>>,
) : ResultCallbackTask<Any?>() {
    override fun onResult(o: Any?) {
        // The cast throws if o is null or is not a VolleyError.
        val error = o as VolleyError
        error.resumeWithError(continuation)
    }
}
