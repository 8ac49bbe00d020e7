/*
 * Resumes the session timer info coroutine with an ErrorState on failure. The VolleyError is not
 * inspected, so the Exception carries no message.
 */
package gr.valdelor.sportsbook.controllers

import com.android.volley.VolleyError
import com.selrinix.network.states.ResultState
import common.helpers.ResultCallbackTask
import common.models.SessionTimerInfoDto

class SessionTimerInfoErrorContinuation(private val continuation: kotlinx.coroutines.CancellableContinuation<ResultState<SessionTimerInfoDto>>) : ResultCallbackTask<VolleyError>() {

    override fun onResult(e: VolleyError?) {
        val result = ResultState.ErrorState<SessionTimerInfoDto>(Exception())
        continuation.resumeWith(Result.success(result))
    }
}
