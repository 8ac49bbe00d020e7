/*
 * Maps a replay launchers response to a ResultState and resumes the awaiting coroutine on every
 * call.
 */
package gr.valdelor.sportsbook.controllers

import com.selrinix.network.states.ResultState
import common.helpers.ResultCallbackTask
import common.models.BaseResponse
import common.models.ReplayLaunchersDto
import kotlin.Result
import kotlinx.coroutines.CancellableContinuation

class ReplayLaunchersResponseListener(private val continuation: CancellableContinuation<ResultState<ReplayLaunchersDto>>) :
    ResultCallbackTask<BaseResponse<ReplayLaunchersDto>?>() {
    override fun onResult(data: BaseResponse<ReplayLaunchersDto>?) {
        // Only a missing response counts as an error, and that error holds a blank Exception. A
        // present response becomes a SuccessState, and its payload is passed through without a
        // null check.
        if (data == null) {
            continuation.resumeWith(Result.success(ResultState.ErrorState(exception = Exception())))
        } else {
            continuation.resumeWith(Result.success(ResultState.SuccessState(data = data.data)))
        }
    }
}
