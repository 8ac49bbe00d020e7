/*
 * Completes a coroutine awaiting upcoming data with the response payload, or with an error state
 * when the payload cannot be obtained.
 */
package gr.valdelor.sportsbook.controllers

import common.helpers.ResultCallbackTask
import common.models.BaseResponse
import gr.valdelor.sportsbook.models.UpcomingDataDto
import com.selrinix.network.states.ResultState
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class UpcomingDataResponseCallback(private val continuation: CancellableContinuation<ResultState<UpcomingDataDto>>) : ResultCallbackTask<BaseResponse<UpcomingDataDto>?>() {
    override fun onResult(response: BaseResponse<UpcomingDataDto>?) {
        // A null response and null data both lead to the same message-less error, so the success
        // state is only ever built from non-null data.
        if (response != null && response.data != null) {
            continuation.resume(ResultState.SuccessState(response.data))
        } else {
            continuation.resume(ResultState.ErrorState(Exception()))
        }
    }
}
