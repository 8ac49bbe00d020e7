/*
 * Completes a suspended category request by resuming its coroutine with a SuccessState built
 * directly from the response payload.
 */
package casino.controllers

import com.selrinix.casino.network.model.CategoryDto
import com.selrinix.network.states.ResultState
import common.helpers.ResultCallbackTask
import common.models.BaseResponse
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

/** Resumes with a success state holding the response's CategoryDto. */
class CategoryResultListener(
    private val continuation: CancellableContinuation<ResultState<CategoryDto>>
) : ResultCallbackTask<BaseResponse<CategoryDto>?>() {
    override fun onResult(data: BaseResponse<CategoryDto>?) {
        // A missing response or missing data resumes as SuccessState holding null, not as an error
        // state.
        continuation.resume(ResultState.SuccessState(data?.data))
    }
}
