/*
 * Resumes a suspended self-exclusion update request from its network result, passing the response
 * payload to the awaiting coroutine as a success state.
 */
package gr.valdelor.sportsbook.controllers

import com.selrinix.network.states.ResultState
import com.selrinix.sportsbook.network.model.SelfExclusionUpdateDto
import common.helpers.ResultCallbackTask
import common.models.BaseResponse
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class SelfExclusionUpdateCallback(private val continuation: CancellableContinuation<ResultState<SelfExclusionUpdateDto>>): ResultCallbackTask<BaseResponse<SelfExclusionUpdateDto>>() {

    override fun onResult(response: BaseResponse<SelfExclusionUpdateDto>?) {
        // Success needs both a non-null response and non-null data; otherwise the error state
        // carries no message.
        if (response != null && response.data != null) {
            continuation.resume(ResultState.SuccessState(response.data))
        } else {
            continuation.resume(ResultState.ErrorState(Exception()))
        }
    }
}
