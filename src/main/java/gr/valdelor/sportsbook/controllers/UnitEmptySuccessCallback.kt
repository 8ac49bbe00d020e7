/*
 * Completes a waiting request that needs no result: any response, including a null one or one
 * carrying any data type, resumes the coroutine with a Unit success state.
 */
package gr.valdelor.sportsbook.controllers

import common.helpers.ResultCallbackTask
import common.models.BaseResponse
import com.selrinix.network.states.ResultState
import kotlinx.coroutines.CancellableContinuation

class UnitEmptySuccessCallback(private val continuation: CancellableContinuation<ResultState<Unit>>) : ResultCallbackTask<BaseResponse<*>?>() {
    override fun onResult(t: BaseResponse<*>?) {
        continuation.resumeWith(Result.success(ResultState.SuccessState(Unit)))
    }
}
