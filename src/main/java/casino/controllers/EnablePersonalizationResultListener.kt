/*
 * Completes a suspended enable-personalization request by resuming its coroutine directly with a
 * SuccessState. Nothing is done to the payload beyond unwrapping it from the response.
 */
package casino.controllers

import com.selrinix.casino.network.model.EnablePersonalizationResponseDto
import com.selrinix.network.states.ResultState
import common.helpers.ResultCallbackTask
import common.models.BaseResponse
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

/** Resumes with a success state holding the response's [EnablePersonalizationResponseDto]. */
class EnablePersonalizationResultListener(
    private val continuation: CancellableContinuation<ResultState<EnablePersonalizationResponseDto>>
) : ResultCallbackTask<BaseResponse<EnablePersonalizationResponseDto>?>() {
    override fun onResult(data: BaseResponse<EnablePersonalizationResponseDto>?) {
        // A null response or null data still resumes as SuccessState holding null. Callers must
        // not read null as a failure signal.
        continuation.resume(ResultState.SuccessState(data?.data))
    }
}
