/*
 * Resumes a suspended response limits notifications request, turning the payload into a result
 * state via toSuccessResult.
 */
package gr.valdelor.sportsbook.controllers

import com.selrinix.network.states.ResultState
import com.selrinix.sportsbook.network.model.ResponseLimitsNotificationsDto
import common.helpers.ResultCallbackTask
import common.helpers.extensions.toSuccessResult
import common.models.BaseResponse
import kotlinx.coroutines.CancellableContinuation

class ResponseLimitsNotificationsCallback(private val continuation: CancellableContinuation<ResultState<ResponseLimitsNotificationsDto>>) :
    ResultCallbackTask<BaseResponse<ResponseLimitsNotificationsDto>>() {

    override fun onResult(response: BaseResponse<ResponseLimitsNotificationsDto>?) {
        // A null response passes a null payload on to toSuccessResult, and the coroutine itself
        // always resumes normally, never with an exception.
        continuation.resumeWith(Result.success(Result.toSuccessResult(response?.data)))
    }
}
