/*
 * Resumes a suspended missions request with a success state, taking the MissionsFragmentDto
 * payload from the RewardsAndCommsBaseModel inside the response's data.
 */
package common.controllers.bonus

import com.selrinix.network.states.ResultState
import common.helpers.ResultCallbackTask
import common.helpers.extensions.toSuccessResult
import common.models.BaseResponse
import common.models.RewardsAndCommsBaseModel
import gr.valdelor.sportsbook.models.missions.MissionsFragmentDto
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class MissionsPayloadCallback(private val continuation: CancellableContinuation<ResultState<MissionsFragmentDto>>): ResultCallbackTask<Any?>() {
    override fun onResult(result: Any?) {
        // This nullable cast also smart-casts result for the next line; any null step yields a
        // null payload for toSuccessResult, while a wrongly typed value throws.
        result as BaseResponse<*>?
        val data = result?.data as RewardsAndCommsBaseModel<*>?
        val payload = data?.payload as MissionsFragmentDto?
        continuation.resume(Result.toSuccessResult(payload))
    }
}
