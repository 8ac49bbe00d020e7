/*
 * Success listener for the self-exclusion holder request: the response's data is unwrapped and the
 * waiting coroutine resumes with it as a success state.
 */
package gr.valdelor.sportsbook.controllers

import com.selrinix.network.states.ResultState
import com.selrinix.sportsbook.network.model.SelfExclusionHolderDto
import common.helpers.ResultCallback
import common.models.BaseResponse
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class SelfExclusionHolderResponseContinuation(private val continuation: CancellableContinuation<ResultState<SelfExclusionHolderDto>>) : ResultCallback<BaseResponse<SelfExclusionHolderDto>?>() {

    override fun onResult(t: BaseResponse<SelfExclusionHolderDto>?) {
        t?.data?.let {
            continuation.resume(ResultState.SuccessState(it))
        } ?: run {
            // Reached for both a null response and null data; the exception carries no message, so
            // callers cannot tell these cases apart.
            continuation.resume(ResultState.ErrorState(Exception()))
        }
    }
}
