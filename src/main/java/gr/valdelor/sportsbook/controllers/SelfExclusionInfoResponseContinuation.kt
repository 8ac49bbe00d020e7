/*
 * Success listener for the self-exclusion pre-confirmation info request: the response's data, when
 * present, resumes the waiting coroutine as a success state.
 */
package gr.valdelor.sportsbook.controllers

import com.selrinix.network.states.ResultState
import common.helpers.ResultCallback
import common.models.BaseResponse
import common.models.SelfExclusionPreConfirmationInfoDto
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class SelfExclusionInfoResponseContinuation(private val continuation: CancellableContinuation<ResultState<SelfExclusionPreConfirmationInfoDto>>) : ResultCallback<BaseResponse<SelfExclusionPreConfirmationInfoDto>?>() {

    override fun onResult(t: BaseResponse<SelfExclusionPreConfirmationInfoDto>?) {
        // The chained ?. sends a null response and a null data field into the same fallback branch
        // below.
        t?.data?.let { selfExclusionPreConfirmationInfoDto ->
            continuation.resume(ResultState.SuccessState(selfExclusionPreConfirmationInfoDto))
        } ?: run {
            // Resuming here keeps the coroutine from staying suspended when there is no data to
            // return.
            continuation.resume(ResultState.ErrorState(Exception()))
        }
    }
}
