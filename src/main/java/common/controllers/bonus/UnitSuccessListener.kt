/*
 * Resumes the waiting Unit-typed coroutine with SuccessState(Unit) whenever the success callback
 * fires.
 */
package common.controllers.bonus

import com.selrinix.network.states.ResultState
import common.helpers.ResultCallbackTask
import common.models.BaseResponse
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class UnitSuccessListener(
    val continuation: CancellableContinuation<ResultState<Unit>>,
) : ResultCallbackTask<BaseResponse<*>?>() {

    override fun onResult(result: BaseResponse<*>?) {
        // The response is never read, so a null or empty body still counts as success.
        continuation.resume(ResultState.SuccessState(Unit))
    }
}
