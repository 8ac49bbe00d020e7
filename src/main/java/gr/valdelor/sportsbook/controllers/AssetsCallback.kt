/*
 * Resumes a suspended assets request: non-null response data becomes a success state, while a null
 * response or null data becomes an error state.
 */
package gr.valdelor.sportsbook.controllers

import common.helpers.ResultCallbackTask
import common.models.AssetsDtoV2_2
import common.models.BaseResponse
import com.selrinix.network.states.ResultState
import kotlinx.coroutines.CancellableContinuation

internal class AssetsCallback(private val continuation: CancellableContinuation<ResultState<AssetsDtoV2_2>>) : ResultCallbackTask<BaseResponse<AssetsDtoV2_2>?>() {
    override fun onResult(assets: BaseResponse<AssetsDtoV2_2>?) {
        if (assets != null && assets.data != null) {
            continuation.resumeWith(Result.success(ResultState.SuccessState(assets.data)))
            return
        }

        // Failures still go through Result.success, so the coroutine receives an ErrorState value
        // instead of a thrown exception.
        continuation.resumeWith(Result.success(ResultState.ErrorState(Exception("Null data"))))
    }
}
