/*
 * Completes a coroutine awaiting a player area change with the response data when it exists, or
 * with an error state otherwise.
 */
package gr.valdelor.sportsbook.controllers

import common.helpers.ResultCallbackTask
import common.models.BaseResponse
import common.models.PlayerAreaChangeResponseDto
import com.selrinix.network.states.ResultState
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal class PlayerAreaChangeResponseCallback(private val continuation: CancellableContinuation<ResultState<PlayerAreaChangeResponseDto>>) :
    ResultCallbackTask<BaseResponse<PlayerAreaChangeResponseDto>?>() {

    override fun onResult(t: BaseResponse<PlayerAreaChangeResponseDto>?) {
        // A null response and a response with null data are treated alike, and both produce the
        // same "Null response or data" error.
        if (t != null && t.data != null) {
            continuation.resume(ResultState.SuccessState(t.data))
        } else {
            continuation.resume(ResultState.ErrorState(Exception("Null response or data")))
        }
    }
}
