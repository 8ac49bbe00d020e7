/*
 * Completes a suspended personalization toggle update: the callback value is read as a
 * BaseResponse, its data is cast to UpdatePersonalizationToggleResponseDto, and the continuation
 * is resumed with a SuccessState that wraps it.
 */
package casino.controllers

import com.selrinix.casino.network.model.UpdatePersonalizationToggleResponseDto
import com.selrinix.network.states.ResultState
import common.helpers.ResultCallbackTask
import common.models.BaseResponse
import kotlinx.coroutines.CancellableContinuation

/**
 * ResultCallbackTask success listener for personalization toggle update operations.
 */
class PersonalizationToggleSuccessListener(
    private val continuation: CancellableContinuation<ResultState<UpdatePersonalizationToggleResponseDto>>,
) : ResultCallbackTask<Any?>() {
    override fun onResult(o: Any?) {
        // A null response gives a SuccessState holding null, and data of any other type makes the
        // next cast throw.
        val response = o as BaseResponse<*>?
        val dataResult = response?.data as UpdatePersonalizationToggleResponseDto?
        continuation.resumeWith(Result.success(ResultState.SuccessState(dataResult)))
    }
}
