package gr.valdelor.sportsbook.controllers

import BranoLio.ui.models.resumeWithError
import com.android.volley.VolleyError
import com.selrinix.network.states.ResultState
import common.helpers.ResultCallbackTask
import gr.valdelor.sportsbook.detailedinfo.model.TeamPlayerDetailedInfoDto
import kotlinx.coroutines.CancellableContinuation

/**
 * Turns a Volley failure into an error resume of a detailed-info network-state continuation.
 */
class ErrorResumeCallback(
    @JvmField val continuation: CancellableContinuation<ResultState<TeamPlayerDetailedInfoDto>>,
) : ResultCallbackTask<VolleyError>() {

    override fun onResult(r: VolleyError) {
        resumeWithError(r, continuation)
    }
}
