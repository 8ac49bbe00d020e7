package gr.valdelor.sportsbook.controllers

import com.selrinix.network.states.ResultState
import common.helpers.ResultCallbackTask
import common.models.BaseResponse
import common.models.SessionTimerDto

class SessionTimerContinuation(private val continuation: kotlinx.coroutines.CancellableContinuation<ResultState<SessionTimerDto>>) : ResultCallbackTask<BaseResponse<SessionTimerDto>>() {

    /**
     * A null response leaves the continuation unresumed; the caller stays suspended until it is
     * cancelled.
     */
    override fun onResult(response: BaseResponse<SessionTimerDto>?) {
        response?.let {
            val result = ResultState.SuccessState(response.data)
            continuation.resumeWith(Result.success(result))
        }
    }
}
