/*
 * Resumes a Unit-typed coroutine with the payload found inside the response envelope, passed
 * through the toSuccessResult extension.
 */
package common.controllers.bonus

import com.selrinix.network.states.ResultState
import common.helpers.ResultCallbackTask
import common.helpers.extensions.toSuccessResult
import common.models.BaseResponse
import common.models.RewardsAndCommsBaseModel
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class UnitPayloadListener(
    val continuation: CancellableContinuation<ResultState<Unit>>,
) : ResultCallbackTask<BaseResponse<RewardsAndCommsBaseModel<Unit>>?>() {

    override fun onResult(result: BaseResponse<RewardsAndCommsBaseModel<Unit>>?) {
        // The response, its data or the payload may each be null. In any of those cases null
        // reaches toSuccessResult.
        continuation.resume(
            Result.toSuccessResult(
                result
                    ?.data?.payload
            )
        )
    }
}
