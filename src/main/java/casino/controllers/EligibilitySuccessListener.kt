/*
 * Completes a suspended eligibility fetch: the callback value is read as a BaseResponse, its data
 * is cast to EligibilityDto, and the continuation is resumed with a SuccessState that holds that
 * data.
 */
package casino.controllers

import com.selrinix.casino.network.model.EligibilityDto
import com.selrinix.network.states.ResultState
import common.helpers.ResultCallbackTask
import common.models.BaseResponse
import kotlinx.coroutines.CancellableContinuation

/**
 * ResultCallbackTask success listener for eligibility fetch operations.
 */
class EligibilitySuccessListener(
    private val continuation: CancellableContinuation<ResultState<EligibilityDto>>,
) : ResultCallbackTask<Any?>() {
    override fun onResult(o: Any?) {
        // A null response gives a SuccessState holding null, and data of any other type makes the
        // cast on the next line throw.
        val response = o as BaseResponse<*>?
        val dataResult = response?.data as EligibilityDto?
        continuation.resumeWith(Result.success(ResultState.SuccessState(dataResult)))
    }
}
