/*
 * Serves as the failure listener of a phase request, passing the Volley error together with the
 * waiting ResultState<PhaseDto> continuation to resumeWithError.
 */
package gr.valdelor.sportsbook.controllers

import BranoLio.ui.models.resumeWithError
import com.android.volley.VolleyError
import com.selrinix.network.states.ResultState
import com.selrinix.sportsbook.network.model.PhaseDto
import common.helpers.ResultCallbackTask
import kotlinx.coroutines.CancellableContinuation

class PhaseErrorResumeCallback(
    @JvmField val continuation: CancellableContinuation<ResultState<PhaseDto>>,
): ResultCallbackTask<VolleyError>() {

    override fun onResult(r: VolleyError) {
        resumeWithError(r, continuation)
    }
}
