/*
 * Resumes the session timer coroutine with an ErrorState whenever the request fails.
 */
package gr.valdelor.sportsbook.controllers

import com.android.volley.VolleyError
import com.selrinix.network.states.ResultState
import common.helpers.ResultCallbackTask
import common.models.SessionTimerDto

class SessionTimerErrorContinuation(private val continuation: kotlinx.coroutines.CancellableContinuation<ResultState<SessionTimerDto>>) : ResultCallbackTask<VolleyError>() {

    override fun onResult(e: VolleyError?) {
        // The VolleyError is ignored, so callers get an Exception with no message and cannot tell
        // failure causes apart.
        val result = ResultState.ErrorState<SessionTimerDto>(Exception())
        continuation.resumeWith(Result.success(result))
    }
}
