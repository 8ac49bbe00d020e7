/*
 * Turns a quick deposit availability response into a ResultState and resumes the waiting coroutine
 * once per call, with success or error.
 */
package gr.valdelor.sportsbook.controllers

import com.selrinix.network.states.ResultState
import com.selrinix.sportsbook.network.model.QuickDepositAvailabilityDto
import common.helpers.ResultCallbackTask
import common.models.BaseResponse
import kotlin.Result
import kotlinx.coroutines.CancellableContinuation

internal class QuickDepositAvailabilityResponseListener(private val continuation: CancellableContinuation<ResultState<QuickDepositAvailabilityDto>>) :
    ResultCallbackTask<BaseResponse<QuickDepositAvailabilityDto>?>() {
    override fun onResult(data: BaseResponse<QuickDepositAvailabilityDto>?) {
        // Both the response and its payload must be present for success; if either is missing, the
        // result is an ErrorState. As a result, a SuccessState from this listener never carries
        // null data.
        if (data == null || data.data == null) {
            continuation.resumeWith(Result.success(ResultState.ErrorState(Exception("Null response or data"))))
        } else {
            continuation.resumeWith(Result.success(ResultState.SuccessState(data.data)))
        }
    }
}
