/*
 * Resumes a coroutine that is waiting for session timer info with a SuccessState that wraps the
 * response data. That data may itself be null.
 */
package gr.valdelor.sportsbook.controllers

import com.selrinix.network.states.ResultState
import common.helpers.ResultCallbackTask
import common.models.BaseResponse
import common.models.SessionTimerInfoDto

class SessionTimerInfoContinuation(private val continuation: kotlinx.coroutines.CancellableContinuation<ResultState<SessionTimerInfoDto>>) : ResultCallbackTask<BaseResponse<SessionTimerInfoDto>>() {

    override fun onResult(response: BaseResponse<SessionTimerInfoDto>?) {
        response?.let {
            val result = ResultState.SuccessState(response.data)
            continuation.resumeWith(Result.success(result))
        }
    }
}
