/*
 * Maps a replays response to a ResultState and resumes the waiting coroutine once per call.
 */
package gr.valdelor.sportsbook.controllers

import com.selrinix.network.states.ResultState
import common.helpers.ResultCallbackTask
import common.models.BaseResponse
import common.models.ReplaysDto
import kotlin.Result
import kotlinx.coroutines.CancellableContinuation

class ReplaysResponseListener(private val continuation: CancellableContinuation<ResultState<ReplaysDto>>) :
    ResultCallbackTask<BaseResponse<ReplaysDto>?>() {
    override fun onResult(data: BaseResponse<ReplaysDto>?) {
        // Only a null response becomes an ErrorState, with an empty Exception. Any present
        // response becomes a SuccessState whose data is the payload exactly as received, without a
        // null check.
        if (data == null) {
            continuation.resumeWith(Result.success(ResultState.ErrorState(exception = Exception())))
        } else {
            continuation.resumeWith(Result.success(ResultState.SuccessState(data = data.data)))
        }
    }
}
