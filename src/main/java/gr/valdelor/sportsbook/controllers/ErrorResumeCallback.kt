package gr.valdelor.sportsbook.controllers

import BranoLio.ui.models.resumeWithError
import com.android.volley.VolleyError
import com.selrinix.network.states.ResultState
import common.helpers.ResultCallbackTask
import gr.valdelor.sportsbook.detailedinfo.model.DetailedInfo
import kotlinx.coroutines.CancellableContinuation

/**
 * Turns a Volley failure into an error resume of a DetailedInfo network-state continuation.
 */
class ErrorResumeCallback(
    @JvmField val continuation: CancellableContinuation<ResultState<DetailedInfo>>,
) : ResultCallbackTask<VolleyError>() {

    override fun onResult(r: VolleyError) {
        resumeWithError(r, continuation)
    }
}
