/*
 * Completes a Unit-typed rewards request by reducing the server response to Unit and resuming the
 * waiting coroutine through toSuccessResult.
 */
package common.controllers.bonus

import com.selrinix.network.states.ResultState
import common.helpers.ResultCallbackTask
import common.helpers.extensions.toSuccessResult
import common.models.BaseResponse
import common.models.RewardsAndCommsBaseModel
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class RewardsUnitSuccessCallback(
    val continuation: CancellableContinuation<ResultState<Unit>>
) : ResultCallbackTask<Any?>() {

    override fun onResult(response: Any?) {
        // Unit is passed when the response and its RewardsAndCommsBaseModel data are non-null, and
        // null otherwise; payload is read and then dropped.
        continuation.resume(
            Result.toSuccessResult(
                (response as BaseResponse<*>?)
                    ?.let { (it.data as RewardsAndCommsBaseModel<*>?)?.let { model -> model.payload; Unit } }
            )
        )
    }
}
