/*
 * Error listener for the session timer status request: whatever error arrives, null included, the
 * waiting coroutine resumes with an error state.
 */
package gr.valdelor.sportsbook.controllers

import com.android.volley.VolleyError
import com.selrinix.network.states.ResultState
import common.helpers.ResultCallback
import common.models.SessionTimerStatusResponse
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class SessionTimerStatusErrorContinuation(private val continuation: CancellableContinuation<ResultState<SessionTimerStatusResponse>>) : ResultCallback<VolleyError?>() {
    override fun onResult(t: VolleyError?) {
        // The incoming error is ignored, so none of its message reaches the exception.
        continuation.resume(ResultState.ErrorState(Exception()))
    }
}
