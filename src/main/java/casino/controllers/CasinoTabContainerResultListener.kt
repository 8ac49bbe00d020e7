/*
 * Completes a suspended tab container request by resuming its coroutine directly with a
 * SuccessState. No helper extension is involved.
 */
package casino.controllers

import com.selrinix.casino.network.model.CasinoTabContainerDto
import com.selrinix.network.states.ResultState
import common.helpers.ResultCallbackTask
import common.models.BaseResponse
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

/** Resumes with a success state holding the response's CasinoTabContainerDto. */
class CasinoTabContainerResultListener(
    private val continuation: CancellableContinuation<ResultState<CasinoTabContainerDto>>
) : ResultCallbackTask<BaseResponse<CasinoTabContainerDto>?>() {
    override fun onResult(data: BaseResponse<CasinoTabContainerDto>?) {
        // A null response, or one whose data is null, still resumes as SuccessState with null
        // inside. It never resumes as an error state.
        continuation.resume(ResultState.SuccessState(data?.data))
    }
}
