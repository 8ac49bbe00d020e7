/*
 * Completes a coroutine awaiting a sports-id result with the response data, or with an error state
 * when either the response or its data is missing.
 */
package gr.valdelor.sportsbook.controllers

import common.helpers.ResultCallbackTask
import common.models.BaseResponse
import gr.valdelor.sportsbook.models.SportsIdDto
import com.selrinix.network.states.ResultState
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal class SportsIdResponseCallback(private val continuation: CancellableContinuation<ResultState<SportsIdDto>>) :
    ResultCallbackTask<BaseResponse<SportsIdDto>?>() {
    override fun onResult(t: BaseResponse<SportsIdDto>?) {
        // Both the null-response case and the null-data case end in the same "Response is null"
        // error message.
        if (t != null && t.data != null) {
            continuation.resume(ResultState.SuccessState(t.data))
        } else {
            continuation.resume(ResultState.ErrorState(Exception("Response is null")))
        }
    }
}
