/*
 * Completes a Unit-typed bonus request on success by reducing the server response to Unit and
 * handing it to toSuccessResult to resume the waiting coroutine.
 */
package common.controllers.bonus

import com.selrinix.network.states.ResultState
import common.helpers.ResultCallbackTask
import common.helpers.extensions.toSuccessResult
import common.models.BaseResponse
import common.models.RewardsAndCommsBaseModel
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class BonusUnitSuccessCallback(
    val continuation: CancellableContinuation<ResultState<Unit>>
) : ResultCallbackTask<Any?>() {

    override fun onResult(response: Any?) {
        // Unit is passed when the response and its data are both non-null, and null otherwise;
        // payload is read but its value is dropped.
        continuation.resume(
            Result.toSuccessResult(
                (response as BaseResponse<*>?)
                    ?.let { (it.data as RewardsAndCommsBaseModel<*>?)?.let { model -> model.payload; Unit } }
            )
        )
    }
}
