/*
 * Completes a coroutine awaiting cashout status with the response payload, and turns a response
 * that carries no data into an error state instead.
 */
package gr.valdelor.sportsbook.controllers

import common.helpers.ResultCallbackTask
import common.models.BaseResponse
import gr.valdelor.sportsbook.models.CashoutStatusDto
import com.selrinix.network.states.ResultState
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal class CashoutStatusResponseCallback(private val continuation: CancellableContinuation<ResultState<CashoutStatusDto>>) : ResultCallbackTask<BaseResponse<CashoutStatusDto>>() {

    override fun onResult(t: BaseResponse<CashoutStatusDto>) {
        // A missing payload becomes an error state, so the success branch only ever carries
        // non-null data.
        if (t.data == null) {
            continuation.resume(ResultState.ErrorState(Exception("Null data")))
            return
        }

        continuation.resume(ResultState.SuccessState(t.data))
    }
}
