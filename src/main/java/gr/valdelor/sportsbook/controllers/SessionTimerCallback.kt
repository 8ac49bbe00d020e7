/*
 * Resumes a suspended session timer request, handing the response payload to the awaiting
 * coroutine as a success state.
 */
package gr.valdelor.sportsbook.controllers

import com.selrinix.network.states.ResultState
import common.helpers.ResultCallbackTask
import common.models.BaseResponse
import common.models.SessionTimerDto
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class SessionTimerCallback(private val continuation: CancellableContinuation<ResultState<SessionTimerDto>>) :
    ResultCallbackTask<BaseResponse<SessionTimerDto>>() {

    override fun onResult(response: BaseResponse<SessionTimerDto>?) {
        // Only the response is null-checked, not its data; a null response resumes with an error
        // instead.
        response?.let {
            continuation.resume(ResultState.SuccessState(it.data))
        } ?: continuation.resume(ResultState.ErrorState(Exception("Empty session timer response")))
    }
}
