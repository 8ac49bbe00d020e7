/*
 * Completes a suspended mini-lobbies fetch: the callback value is read as a BaseResponse, its data
 * is cast to MiniLobbiesDto, and the continuation is resumed with a SuccessState.
 */
package casino.controllers

import com.selrinix.casino.network.model.MiniLobbiesDto
import com.selrinix.network.states.ResultState
import common.helpers.ResultCallbackTask
import common.models.BaseResponse
import kotlinx.coroutines.CancellableContinuation

/**
 * ResultCallbackTask success listener for mini-lobbies list fetch operations.
 */
class MiniLobbiesSuccessListener(
    private val continuation: CancellableContinuation<ResultState<MiniLobbiesDto>>,
) : ResultCallbackTask<Any?>() {
    override fun onResult(o: Any?) {
        // A null response gives a SuccessState holding null, and data of another type makes the
        // next cast throw.
        val response = o as BaseResponse<*>?
        val dataResult = response?.data as MiniLobbiesDto?
        continuation.resumeWith(Result.success(ResultState.SuccessState(dataResult)))
    }
}
