/*
 * Completes a suspended game-play-page request on success. It hands the payload to the Result
 * companion extension and resumes the waiting coroutine with the resulting ResultState.
 */
package casino.controllers

import com.selrinix.casino.network.model.interfaces.CasinoGamePlayPageResponseDto
import com.selrinix.network.states.ResultState
import common.helpers.ResultCallbackTask
import common.helpers.extensions.toSuccessResult
import common.models.BaseResponse
import kotlin.Result
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

/** Resumes with a success result holding the response's CasinoGamePlayPageResponseDto. */
class CasinoGamePlayPageResultListener(
    private val continuation: CancellableContinuation<ResultState<CasinoGamePlayPageResponseDto>>
) : ResultCallbackTask<BaseResponse<CasinoGamePlayPageResponseDto>?>() {
    override fun onResult(data: BaseResponse<CasinoGamePlayPageResponseDto>?) {
        // The safe call means a missing response and a response with null data both resume with a
        // success carrying null. The caller must treat a null payload as empty.
        continuation.resume(Result.toSuccessResult(data?.data))
    }
}
