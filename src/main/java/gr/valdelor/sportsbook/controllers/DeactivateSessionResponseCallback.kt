package gr.valdelor.sportsbook.controllers

import common.helpers.ResultCallbackTask
import common.models.BaseResponse
import common.models.DeactivateActiveSessionDto
import com.selrinix.network.states.ResultState
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal class DeactivateSessionResponseCallback(private val continuation: CancellableContinuation<ResultState<DeactivateActiveSessionDto>>) : ResultCallbackTask<BaseResponse<DeactivateActiveSessionDto>?>() {

    override fun onResult(t: BaseResponse<DeactivateActiveSessionDto>?) {
        // A null response resumes nothing, so the awaiting coroutine stays suspended until
        // cancelled; only non-null responses complete it, passing data through as is.
        t?.let {
            continuation.resume(ResultState.SuccessState(it.data))
        }
    }
}
