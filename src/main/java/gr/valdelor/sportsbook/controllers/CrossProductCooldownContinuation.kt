/*
 * Resumes a coroutine that is waiting for the cross-product cooldown configuration, turning the
 * callback's response into a ResultState.
 */
package gr.valdelor.sportsbook.controllers

import com.selrinix.network.states.ResultState
import common.helpers.ResultCallbackTask
import common.models.BaseResponse
import common.models.CrossProductCooldownConfigDto

internal class CrossProductCooldownContinuation(private val continuation: kotlinx.coroutines.CancellableContinuation<ResultState<CrossProductCooldownConfigDto>>) :
    ResultCallbackTask<BaseResponse<CrossProductCooldownConfigDto>>() {

    override fun onResult(response: BaseResponse<CrossProductCooldownConfigDto>?) {
        // Both the response and its data must be non-null for success. If either is missing, the
        // result is an ErrorState, so callers never receive a SuccessState that holds null.
        if (response != null && response.data != null) {
            continuation.resumeWith(Result.success(ResultState.SuccessState(response.data)))
        } else {
            continuation.resumeWith(Result.success(ResultState.ErrorState(Exception("Null response or data"))))
        }
    }
}
