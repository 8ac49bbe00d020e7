/*
 * Completes a suspended game providers fetch: the callback value is read as a BaseResponse, its
 * data is cast to GameProvidersDto, and the continuation is resumed with a SuccessState.
 */
package casino.controllers

import com.selrinix.casino.network.model.GameProvidersDto
import com.selrinix.network.states.ResultState
import common.helpers.ResultCallbackTask
import common.models.BaseResponse
import kotlinx.coroutines.CancellableContinuation

/**
 * ResultCallbackTask success listener for game providers list fetch operations.
 */
class GameProvidersSuccessListener(
    private val continuation: CancellableContinuation<ResultState<GameProvidersDto>>,
) : ResultCallbackTask<Any?>() {
    override fun onResult(o: Any?) {
        // A null response gives a SuccessState holding null, and data of another type makes the
        // next cast throw.
        val response = o as BaseResponse<*>?
        val dataResult = response?.data as GameProvidersDto?
        continuation.resumeWith(Result.success(ResultState.SuccessState(dataResult)))
    }
}
