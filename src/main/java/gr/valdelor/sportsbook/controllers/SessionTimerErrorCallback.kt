/*
 * Resumes a suspended session timer request with an error state when Volley reports a failure.
 */
package gr.valdelor.sportsbook.controllers

import com.android.volley.VolleyError
import com.selrinix.network.states.ResultState
import common.helpers.ResultCallbackTask
import common.models.SessionTimerDto
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class SessionTimerErrorCallback(private val continuation: CancellableContinuation<ResultState<SessionTimerDto>>) :
    ResultCallbackTask<VolleyError>() {

    override fun onResult(error: VolleyError?) {
        // The Volley error is not used: every failure, null or not, resumes with the same
        // Exception that has no message.
        continuation.resume(
            ResultState.ErrorState(
                Exception()
            )
        )
    }
}
