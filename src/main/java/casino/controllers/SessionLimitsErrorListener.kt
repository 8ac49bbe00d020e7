/*
 * Resumes a coroutine suspended on the session limits request when the request fails. The shared
 * resumeWithError helper maps the VolleyError and resumes the continuation.
 */
package casino.controllers

import com.android.volley.VolleyError
import com.selrinix.network.states.ResultState
import common.helpers.ResultCallbackTask
import common.viewmodels.sessionlimits.data.dto.SessionLimitsResponseDto
import BranoLio.ui.models.resumeWithError
import kotlinx.coroutines.CancellableContinuation

/** Resumes with an error state mapped from the VolleyError. */
class SessionLimitsErrorListener(
    private val continuation: CancellableContinuation<ResultState<SessionLimitsResponseDto>>
) : ResultCallbackTask<VolleyError>() {
    /**
     * The continuation is handed over unresumed, so the helper decides the resulting state.
     */
    override fun onResult(error: VolleyError) {
        resumeWithError(error, continuation)
    }
}
