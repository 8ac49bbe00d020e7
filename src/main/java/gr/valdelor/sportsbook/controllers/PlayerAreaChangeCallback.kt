/*
 * Resumes a suspended player area change request: response data that is present becomes a success
 * state, and a null response or null data becomes an error state with a fixed message.
 */
package gr.valdelor.sportsbook.controllers

import common.helpers.ResultCallbackTask
import common.models.BaseResponse
import common.models.PlayerAreaChangeResponseDto
import com.selrinix.network.states.ResultState
import kotlinx.coroutines.CancellableContinuation

internal class PlayerAreaChangeCallback(
    private val continuation: CancellableContinuation<ResultState<PlayerAreaChangeResponseDto>>
) : ResultCallbackTask<BaseResponse<PlayerAreaChangeResponseDto>?>() {
    override fun onResult(playerAreaChangeResponse: BaseResponse<PlayerAreaChangeResponseDto>?) {
        if (playerAreaChangeResponse != null && playerAreaChangeResponse.data != null) {
            continuation.resumeWith(Result.success(ResultState.SuccessState(playerAreaChangeResponse.data)))
            return
        }

        // This is wrapped in Result.success, so the coroutine gets an ErrorState value rather than
        // an exception.
        continuation.resumeWith(Result.success(ResultState.ErrorState(Exception("Null response or data"))))
    }
}
