package gr.valdelor.sportsbook.controllers

import common.helpers.ResultCallbackTask
import common.models.BaseResponse
import common.models.DeactivateActiveSessionDto
import com.selrinix.network.states.ResultState
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal class DeactivateSessionResponseCallback(private val continuation: CancellableContinuation<ResultState<DeactivateActiveSessionDto>>) : ResultCallbackTask<BaseResponse<DeactivateActiveSessionDto>?>() {

    override fun onResult(t: BaseResponse<DeactivateActiveSessionDto>?) {
        // A null response completes the awaiting coroutine with an error state; non-null
        // responses complete it, passing data through as is.
        if (t == null) {
            continuation.resume(ResultState.ErrorState(Exception("Null response")))
            return
        }
        t.let {
            continuation.resume(ResultState.SuccessState(it.data))
        }
    }
}
