/*
 * Resumes a coroutine that is waiting for the login configuration. It passes the response data on
 * success, or an ErrorState when the response or its data is null. A SuccessState therefore never
 * holds null data.
 */
package gr.valdelor.sportsbook.controllers

import com.selrinix.network.states.ResultState
import common.helpers.ResultCallbackTask
import common.models.BaseResponse
import common.models.LoginConfigurationDto

class LoginConfigurationContinuation(private val continuation: kotlinx.coroutines.CancellableContinuation<ResultState<LoginConfigurationDto>>) :
    ResultCallbackTask<BaseResponse<LoginConfigurationDto>>() {

    override fun onResult(response: BaseResponse<LoginConfigurationDto>?) {
        if (response != null && response.data != null) {
            continuation.resumeWith(Result.success(ResultState.SuccessState(response.data)))
        } else {
            continuation.resumeWith(Result.success(ResultState.ErrorState(Exception("Data is null"))))
        }
    }
}
