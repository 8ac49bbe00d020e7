/*
 * Resumes a waiting no-result request with the state that toSuccessResult builds from the
 * response's data; a null response passes null data to it.
 */
package gr.valdelor.sportsbook.controllers

import common.helpers.ResultCallbackTask
import common.helpers.extensions.toSuccessResult
import common.models.BaseResponse
import com.selrinix.network.states.ResultState
import kotlinx.coroutines.CancellableContinuation

internal class UnitSuccessCallback(
        private val continuation: CancellableContinuation<ResultState<Unit>>
) : ResultCallbackTask<BaseResponse<Unit>?>() {
    override fun onResult(result: BaseResponse<Unit>?) {
        continuation.resumeWith(Result.success(Result.toSuccessResult(result?.data)))
    }
}
