/*
 * Maps a parsed cashout status response onto a ResultState and resumes the waiting coroutine, with
 * either success or error on every call.
 */
package gr.valdelor.sportsbook.controllers

import com.selrinix.network.states.ResultState
import common.helpers.ResultCallbackTask
import common.models.BaseResponse
import gr.valdelor.sportsbook.models.CashoutStatusDto
import kotlin.Result
import kotlinx.coroutines.CancellableContinuation

class CashoutStatusResponseListener(
    private val continuation: CancellableContinuation<ResultState<CashoutStatusDto>>
) : ResultCallbackTask<BaseResponse<CashoutStatusDto?>?>() {

    /**
     * A CancellableContinuation may be resumed only once, so each branch resumes exactly once. A
     * response with a null payload still gives a SuccessState with null data, because the payload
     * type is nullable. Only a missing response becomes an ErrorState.
     */
    override fun onResult(data: BaseResponse<CashoutStatusDto?>?) {
        if (data != null) {
            continuation.resumeWith(Result.success(ResultState.SuccessState(data = data.data)))
        } else {
            continuation.resumeWith(Result.success(ResultState.ErrorState(exception = Exception("Null response"))))
        }
    }
}
