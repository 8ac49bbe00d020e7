/*
 * Resumes a suspended sampling request with the response data as a success state, or with an error
 * state when the response or its data is null.
 */
package gr.valdelor.sportsbook.controllers

import common.helpers.ResultCallbackTask
import common.models.BaseResponse
import common.models.FullStorySamplingResponseDto
import com.selrinix.network.states.ResultState
import kotlinx.coroutines.CancellableContinuation

internal class FullStorySamplingCallback(
    private val continuation: CancellableContinuation<ResultState<FullStorySamplingResponseDto>>
) : ResultCallbackTask<BaseResponse<FullStorySamplingResponseDto>?>() {
    override fun onResult(sampleResponse: BaseResponse<FullStorySamplingResponseDto>?) {
        // A response that is present but has null data also takes the error path below.
        if (sampleResponse != null && sampleResponse.data != null) {
            continuation.resumeWith(Result.success(ResultState.SuccessState(sampleResponse.data)))
            return
        }

        continuation.resumeWith(
            Result.success(ResultState.ErrorState(Exception("Full story Sampling response is null")))
        )
    }
}
