/*
 * Completes a suspended casino summary fetch: onResult casts the callback value to a BaseResponse
 * and resumes the continuation with a SuccessState that wraps the response's data.
 */
package casino.controllers

import com.selrinix.casino.network.model.CasinoSummaryDto
import com.selrinix.network.states.ResultState
import common.helpers.ResultCallbackTask
import common.models.BaseResponse
import kotlinx.coroutines.CancellableContinuation

/**
 * ResultCallbackTask success listener for casino summary fetch operations.
 */
class CasinoSummarySuccessListener(
    private val continuation: CancellableContinuation<ResultState<CasinoSummaryDto>>,
) : ResultCallbackTask<Any?>() {
    override fun onResult(o: Any?) {
        // Generic type arguments are erased, so only the BaseResponse type is checked here.
        val response = o as BaseResponse<CasinoSummaryDto>?
        if (response == null) return
        val dataResult = response.data
        continuation.resumeWith(Result.success(ResultState.SuccessState(dataResult)))
    }
}
