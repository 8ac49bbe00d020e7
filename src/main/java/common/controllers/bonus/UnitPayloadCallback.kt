/*
 * Resumes a suspended request typed as Unit with a success state built by toSuccessResult from the
 * response payload.
 */
package common.controllers.bonus

import com.selrinix.network.states.ResultState
import common.helpers.ResultCallbackTask
import common.helpers.extensions.toSuccessResult
import common.models.BaseResponse
import common.models.RewardsAndCommsBaseModel
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class UnitPayloadCallback(private val continuation: CancellableContinuation<ResultState<Unit>>) : ResultCallbackTask<Any?>() {
    override fun onResult(result: Any?) {
        // A null response, data or payload passes null to toSuccessResult; a result that is not a
        // BaseResponse, or data that is not a RewardsAndCommsBaseModel, throws.
        result as BaseResponse<*>?
        val data = result?.data as RewardsAndCommsBaseModel<Unit>?
        val payload = data?.payload
        continuation.resume(Result.toSuccessResult(payload))
    }
}
