/*
 * Resumes a coroutine that is waiting for session timer data. It returns early on a null response,
 * so the continuation is resumed only once per call.
 */
package gr.valdelor.sportsbook.controllers

import com.selrinix.network.states.ResultState
import common.helpers.ResultCallbackTask
import common.models.BaseResponse
import common.models.SessionTimerDto

class SessionTimerContinuation(private val continuation: kotlinx.coroutines.CancellableContinuation<ResultState<SessionTimerDto>>) : ResultCallbackTask<BaseResponse<SessionTimerDto>>() {

    /**
     * A null response resumes the continuation with an error state.
     */
    override fun onResult(response: BaseResponse<SessionTimerDto>?) {
        if (response == null) {
            continuation.resumeWith(Result.success(ResultState.ErrorState(Exception("Null response"))))
            return
        }
        // Only the response is null-checked, so null data still resumes as a SuccessState holding
        // null.
        continuation.resumeWith(Result.success(ResultState.SuccessState(response.data)))
    }
}
