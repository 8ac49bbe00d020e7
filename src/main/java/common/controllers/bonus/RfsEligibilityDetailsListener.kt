/*
 * Turns the eligibility details response into a ResultState for a suspended coroutine. It resumes
 * with SuccessState only when response, data and payload are all present.
 */
package common.controllers.bonus

import casino.models.RfsEligibilityDetailsDto
import com.selrinix.network.states.ResultState
import common.helpers.ResultCallbackTask
import common.models.BaseResponse
import common.models.RewardsAndCommsBaseModel
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class RfsEligibilityDetailsListener(
    val continuation: CancellableContinuation<ResultState<RfsEligibilityDetailsDto>>,
) : ResultCallbackTask<BaseResponse<RewardsAndCommsBaseModel<RfsEligibilityDetailsDto>>?>() {

    override fun onResult(result: BaseResponse<RewardsAndCommsBaseModel<RfsEligibilityDetailsDto>>?) {
        // A missing payload is reported as an error
        result?.data?.payload?.let {
            // Unlike the toSuccessResult-based listeners, this path never passes a null payload
            // onward.
            continuation.resume(
                ResultState.SuccessState(
                    it
                )
            )
        } ?: run {
            // All three missing-value cases end here with a bare Exception. A caller cannot tell
            // which level was absent.
            continuation.resume(ResultState.ErrorState(Exception()))
        }
    }
}
