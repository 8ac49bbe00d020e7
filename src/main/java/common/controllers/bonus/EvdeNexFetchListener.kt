/*
 * Success half of the CanCancelDto request pair. It takes the payload out of the response envelope
 * and resumes the waiting coroutine through toSuccessResult.
 */
package common.controllers.bonus

import evdeNex.data.CanCancelDto
import com.selrinix.network.states.ResultState
import common.helpers.ResultCallbackTask
import common.helpers.extensions.toSuccessResult
import common.models.BaseResponse
import common.models.RewardsAndCommsBaseModel
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class EvdeNexFetchListener(
    val continuation: CancellableContinuation<ResultState<CanCancelDto>>,
) : ResultCallbackTask<BaseResponse<RewardsAndCommsBaseModel<CanCancelDto>>?>() {

    override fun onResult(result: BaseResponse<RewardsAndCommsBaseModel<CanCancelDto>>?) {
        // A missing response, data or payload becomes null here and is left to toSuccessResult to
        // interpret.
        continuation.resume(
            Result.toSuccessResult(
                result
                    ?.data
                    ?.payload
            )
        )
    }
}
