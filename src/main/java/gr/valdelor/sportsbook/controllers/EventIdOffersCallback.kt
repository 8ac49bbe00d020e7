/*
 * Resumes a suspended event offers request from its network result, delivering the response
 * payload as a success state.
 */
package gr.valdelor.sportsbook.controllers

import com.selrinix.network.states.ResultState
import com.selrinix.sportsbook.network.model.EventIdOffersDto
import common.helpers.ResultCallbackTask
import common.models.BaseResponse
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class EventIdOffersCallback(private val continuation: CancellableContinuation<ResultState<EventIdOffersDto>>) :
    ResultCallbackTask<BaseResponse<EventIdOffersDto>>() {

    override fun onResult(response: BaseResponse<EventIdOffersDto>?) {
        // Both the response and its data must be non-null; otherwise the coroutine resumes with an
        // error whose message is "Null data".
        if (response != null && response.data != null) {
            continuation.resume(ResultState.SuccessState(response.data))
        } else {
            continuation.resume(ResultState.ErrorState(Exception("Null data")))
        }
    }
}
