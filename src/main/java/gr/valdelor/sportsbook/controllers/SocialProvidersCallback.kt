/*
 * Resumes a suspended social providers request with the response data as a success state, or with
 * an error state when the response or its data is null.
 */
package gr.valdelor.sportsbook.controllers

import common.helpers.ResultCallbackTask
import common.models.BaseResponse
import common.models.social.SocialProvidersDto
import com.selrinix.network.states.ResultState
import kotlinx.coroutines.CancellableContinuation

class SocialProvidersCallback(private val continuation: CancellableContinuation<ResultState<SocialProvidersDto>>) : ResultCallbackTask<BaseResponse<SocialProvidersDto>?>() {
    override fun onResult(t: BaseResponse<SocialProvidersDto>?) {
        if (t != null && t.data != null) {
            continuation.resumeWith(Result.success(ResultState.SuccessState(t.data)))
            return
        }
        // No message is attached to this error.
        continuation.resumeWith(Result.success(ResultState.ErrorState(Exception())))
    }
}
