/*
 * Resumes a Unit-typed coroutine based only on whether the response carries data. The payload
 * contents are never inspected.
 */
package common.controllers.bonus

import com.selrinix.network.states.ResultState
import common.helpers.ResultCallbackTask
import common.models.BaseResponse
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class UnitDataPresenceListener(
    val continuation: CancellableContinuation<ResultState<Unit>>,
) : ResultCallbackTask<BaseResponse<*>?>() {

    override fun onResult(result: BaseResponse<*>?) {
        // Each branch resumes exactly once; resuming the same continuation twice would throw
        // IllegalStateException.
        result?.let {
            if (result.data != null) {
                continuation.resume(ResultState.SuccessState(
                    Unit
                ))
            } else {
                // A response that arrived with null data is reported as an error, not as success.
                continuation.resume(ResultState.ErrorState(Exception()))
            }
        } ?: run {
            // A null response also ends as an ErrorState with a message-less Exception.
            continuation.resume(ResultState.ErrorState(Exception()))
        }
    }
}
