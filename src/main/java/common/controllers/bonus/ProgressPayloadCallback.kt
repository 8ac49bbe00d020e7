/*
 * Resumes a suspended ProgressDto2 request with a success state, reading the payload from the
 * RewardsAndCommsBaseModel held in the response's data.
 */
package common.controllers.bonus

import com.selrinix.network.states.ResultState
import common.helpers.ResultCallbackTask
import common.helpers.extensions.toSuccessResult
import common.models.BaseResponse
import common.models.RewardsAndCommsBaseModel
import master.details.data.model.progress.ProgressDto2
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class ProgressPayloadCallback(private val continuation: CancellableContinuation<ResultState<ProgressDto2>>) : ResultCallbackTask<Any?>() {
    override fun onResult(result: Any?) {
        // For example, a response whose data is null resumes with toSuccessResult(null); only a
        // non-null value of the wrong class throws.
        result as BaseResponse<*>?
        val data = result?.data as RewardsAndCommsBaseModel<*>?
        val payload = data?.payload as ProgressDto2?
        continuation.resume(Result.toSuccessResult(payload))
    }
}
