/*
 * Completes a suspended fetch of initial casino search data: onResult casts the callback value to
 * a BaseResponse and resumes the continuation with a SuccessState that wraps the response's data.
 */
package casino.controllers

import com.selrinix.casino.network.model.CasinoSearchInitialDataDto
import com.selrinix.network.states.ResultState
import common.helpers.ResultCallbackTask
import common.models.BaseResponse
import kotlinx.coroutines.CancellableContinuation

/**
 * ResultCallbackTask success listener for initial casino search data fetch.
 */
class CasinoSearchInitialSuccessListener(
    private val continuation: CancellableContinuation<ResultState<CasinoSearchInitialDataDto>>,
) : ResultCallbackTask<Any?>() {
    override fun onResult(o: Any?) {
        // Generic type arguments are erased at runtime, so this cast checks only that o is a
        // BaseResponse (or null).
        val response = o as BaseResponse<CasinoSearchInitialDataDto>?
        if (response == null) return
        val dataResult = response.data
        continuation.resumeWith(Result.success(ResultState.SuccessState(dataResult)))
    }
}
