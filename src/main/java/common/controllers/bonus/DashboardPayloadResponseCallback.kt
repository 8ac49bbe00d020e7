/*
 * Finishes a suspended participate action request as a success whenever any response arrives,
 * taking the payload out of the rewards wrapper.
 */
package common.controllers.bonus

import com.selrinix.network.states.ResultState
import common.helpers.ResultCallbackTask
import common.models.BaseResponse
import common.models.RewardsAndCommsBaseModel
import ralmeTec.data.model.all.ParticipateActionDto
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class DashboardPayloadResponseCallback(private val continuation: CancellableContinuation<ResultState<ParticipateActionDto?>>) :
    ResultCallbackTask<BaseResponse<*>?>() {

    override fun onResult(response: BaseResponse<*>?) {
        val data = response
        // A null response, null data or a missing payload gives null here, which is still reported
        // as SuccessState(null), not as an error.
        val participateActionData = (data?.data as RewardsAndCommsBaseModel<ParticipateActionDto>?)?.payload
        continuation.resume(ResultState.SuccessState(participateActionData))
    }
}
