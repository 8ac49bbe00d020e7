/*
 * Completes a suspended casino-filters request on success. It resumes the waiting coroutine with a
 * ResultState that the Result companion extension builds from the response payload.
 */
package casino.controllers

import com.selrinix.casino.network.model.CasinoFiltersResponseDto
import com.selrinix.network.states.ResultState
import common.helpers.ResultCallbackTask
import common.helpers.extensions.toSuccessResult
import common.models.BaseResponse
import kotlin.Result
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

/** Resumes with a success result holding the response's CasinoFiltersResponseDto. */
class CasinoFiltersResultListener(
    private val continuation: CancellableContinuation<ResultState<CasinoFiltersResponseDto>>
) : ResultCallbackTask<BaseResponse<CasinoFiltersResponseDto>?>() {
    override fun onResult(data: BaseResponse<CasinoFiltersResponseDto>?) {
        // A null response and a response whose data is null both give a success result carrying
        // null, not a failure. A continuation accepts only one resume.
        continuation.resume(Result.toSuccessResult(data?.data))
    }
}
