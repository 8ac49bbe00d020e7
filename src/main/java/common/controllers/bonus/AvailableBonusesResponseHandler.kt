/*
 * Completes a suspended request for available bonuses from a response callback, resuming the
 * continuation once with a success state built by Result.toSuccessResult.
 */
package common.controllers.bonus

import com.selrinix.casino.network.model.AvailableBonusesDto
import com.selrinix.network.states.ResultState
import common.helpers.ResultCallbackTask
import common.helpers.extensions.toSuccessResult
import common.models.BaseResponse
import common.models.RewardsAndCommsBaseModel
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class AvailableBonusesResponseHandler(private val continuation: CancellableContinuation<ResultState<AvailableBonusesDto?>>)
    : ResultCallbackTask<BaseResponse<*>?>() {
    override fun onResult(result: BaseResponse<*>?) {
        // The DTO sits two levels deep, under response.data and then the RewardsAndCommsBaseModel
        // payload; a null at either level gives null data rather than an error.
        val data = (result?.data as RewardsAndCommsBaseModel<*>?)?.payload as AvailableBonusesDto?
        continuation.resume(Result.toSuccessResult(data))
    }
}
