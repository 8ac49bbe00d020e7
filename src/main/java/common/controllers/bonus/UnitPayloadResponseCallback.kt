/*
 * Success side of requests that carry no data: resumes the caller with whatever toSuccessResult
 * builds from the Unit payload, which is null when the response, data or payload is missing.
 */
package common.controllers.bonus

import kotlin.coroutines.resume
import com.selrinix.network.states.ResultState
import common.helpers.ResultCallbackTask
import common.helpers.extensions.toSuccessResult
import common.models.BaseResponse
import common.models.RewardsAndCommsBaseModel
import kotlinx.coroutines.CancellableContinuation

class UnitPayloadResponseCallback(private val continuation: CancellableContinuation<ResultState<Unit>>) :
    ResultCallbackTask<BaseResponse<RewardsAndCommsBaseModel<Unit>>?>() {

    override fun onResult(e: BaseResponse<RewardsAndCommsBaseModel<Unit>>?) {
        continuation.resume(Result.toSuccessResult(e?.data?.payload))
    }
}
