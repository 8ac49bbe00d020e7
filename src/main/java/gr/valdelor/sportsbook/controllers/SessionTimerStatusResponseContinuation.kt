/*
 * Success listener for the session timer status request: the response's data resumes the waiting
 * coroutine as a success state, or as an error state when absent.
 */
package gr.valdelor.sportsbook.controllers

import com.selrinix.network.states.ResultState
import common.helpers.ResultCallback
import common.models.BaseResponse
import common.models.SessionTimerStatusResponse
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/**
 * Here the response type is non-null, so only the data field is checked for null.
 */
class SessionTimerStatusResponseContinuation(private val continuation: CancellableContinuation<ResultState<SessionTimerStatusResponse>>) : ResultCallback<BaseResponse<SessionTimerStatusResponse>>() {
    override fun onResult(response: BaseResponse<SessionTimerStatusResponse>) {
        response.data?.let { sessionTimerStatusResponse ->
            continuation.resume(ResultState.SuccessState(sessionTimerStatusResponse))
        } ?: run {
            // A message-less exception marks the missing data case.
            continuation.resume(ResultState.ErrorState(Exception()))
        }
    }
}
