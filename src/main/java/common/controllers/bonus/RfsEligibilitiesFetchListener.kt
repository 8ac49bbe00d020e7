/*
 * Success half of the RfsEligibilitiesDto request pair. It resumes the suspended coroutine with
 * SuccessState only when the full response, data and payload chain is non-null.
 */
package common.controllers.bonus

import casino.models.RfsEligibilitiesDto
import com.selrinix.network.states.ResultState
import common.helpers.ResultCallbackTask
import common.models.BaseResponse
import common.models.RewardsAndCommsBaseModel
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class RfsEligibilitiesFetchListener(
    val continuation: CancellableContinuation<ResultState<RfsEligibilitiesDto>>,
) : ResultCallbackTask<BaseResponse<RewardsAndCommsBaseModel<RfsEligibilitiesDto>>?>() {

    override fun onResult(result: BaseResponse<RewardsAndCommsBaseModel<RfsEligibilitiesDto>>?) {
        // A missing payload is reported as an error
        result?.data?.payload?.let {
            // The payload is already non-null here, so SuccessState never carries null from this
            // path.
            continuation.resume(
                ResultState.SuccessState(
                    it
                )
            )
        } ?: run {
            // A null response, null data or null payload all lead here. The caller gets an
            // ErrorState whose Exception has no message to tell these cases apart.
            continuation.resume(ResultState.ErrorState(Exception()))
        }
    }
}
