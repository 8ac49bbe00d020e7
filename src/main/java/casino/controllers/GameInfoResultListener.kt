/*
 * Completes a suspended game-info request on success. It resumes the waiting coroutine with the
 * ResultState that the Result companion extension builds from the response payload.
 */
package casino.controllers

import com.selrinix.casino.network.model.GameInfoResponseDto
import com.selrinix.network.states.ResultState
import common.helpers.ResultCallbackTask
import common.helpers.extensions.toSuccessResult
import common.models.BaseResponse
import kotlin.Result
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

/** Resumes with a success result holding the response's GameInfoResponseDto. */
class GameInfoResultListener(
    private val continuation: CancellableContinuation<ResultState<GameInfoResponseDto>>
) : ResultCallbackTask<BaseResponse<GameInfoResponseDto>?>() {
    override fun onResult(data: BaseResponse<GameInfoResponseDto>?) {
        // The safe call means a null response and a response with null data both resume with a
        // success carrying null. The continuation may be resumed only once.
        continuation.resume(Result.toSuccessResult(data?.data))
    }
}
