/*
 * Resumes a suspended coroutine with a SuccessState built from a parsed response's payload,
 * wrapped in Result.success so the caller receives it as a normal value.
 */
package gr.valdelor.sportsbook.controllers

import com.selrinix.network.states.ResultState
import common.helpers.ResultCallbackTask
import common.models.ActiveSessionInfoDto
import common.models.BaseResponse
import kotlin.Result
import kotlinx.coroutines.CancellableContinuation

class ActiveSessionInfoResponseListener(private val continuation: CancellableContinuation<ResultState<ActiveSessionInfoDto>>) : ResultCallbackTask<BaseResponse<ActiveSessionInfoDto>?>() {
    override fun onResult(data: BaseResponse<ActiveSessionInfoDto>?) {
        // Only a non-null response resumes the continuation; for a null response this method does
        // nothing.
        data?.run {
            // Inside run, this is the response, so this.data is its payload rather than the method
            // argument.
            continuation.resumeWith(Result.success(ResultState.SuccessState(data = this.data)))
        }
    }
}
