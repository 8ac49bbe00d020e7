/*
 * Error side of a LiveLeagueDtoV2 fetch: each VolleyError it receives is passed, with the held
 * continuation, to resumeWithError.
 */
package gr.valdelor.sportsbook.controllers

import com.android.volley.VolleyError
import gr.valdelor.sportsbook.models.LiveLeagueDtoV2
import common.helpers.ResultCallbackTask
import com.selrinix.network.states.ResultState
import BranoLio.ui.models.resumeWithError
import kotlinx.coroutines.CancellableContinuation

class LiveLeagueContinuationListener(
    private val continuation: CancellableContinuation<ResultState<LiveLeagueDtoV2>>
) : ResultCallbackTask<VolleyError>() {
    override fun onResult(error: VolleyError) {
        resumeWithError(error, continuation)
    }
}
