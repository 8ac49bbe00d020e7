/*
 * Resumes a coroutine waiting for dashboard section configs with the payload inside the response's
 * data when there is one, and with an error otherwise.
 */
package common.controllers.bonus

import common.helpers.ResultCallbackTask
import common.models.BaseResponse
import common.models.RewardsAndCommsBaseModel
import com.selrinix.network.states.ResultState
import ralmeTec.data.model.config.MyDashboardSectionConfigDto
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class DashboardListResponseHandler(
    private val continuation: CancellableContinuation<ResultState<List<MyDashboardSectionConfigDto>>>
) : ResultCallbackTask<BaseResponse<RewardsAndCommsBaseModel<List<MyDashboardSectionConfigDto>>>?>() {

    override fun onResult(response: BaseResponse<RewardsAndCommsBaseModel<List<MyDashboardSectionConfigDto>>>?) {
        val payload = response?.data?.payload
        // A null response, null data or null payload each lead to the error branch, while an empty
        // list is not null and still counts as a success.
        if (payload != null) {
            val data = response?.data?.payload
            continuation.resume(ResultState.SuccessState(data))
        } else {
            continuation.resume(ResultState.ErrorState(Exception()))
        }
    }
}
