/*
 * Success side of the assigned-stake-offer request: unwraps the list payload from the response
 * envelope and resumes the waiting coroutine with the ResultState that toSuccessResult returns.
 */
package common.controllers.bonus

import kotlin.coroutines.resume
import com.selrinix.network.states.ResultState
import common.helpers.ResultCallbackTask
import common.helpers.extensions.toSuccessResult
import common.models.BaseResponse
import common.models.RewardsAndCommsBaseModel
import kotlinx.coroutines.CancellableContinuation
import telnoFen.common.data.model.AssignedStakeOfferDto

class ListResponseCallback(private val continuation: CancellableContinuation<ResultState<List<AssignedStakeOfferDto>>>) :
    ResultCallbackTask<BaseResponse<RewardsAndCommsBaseModel<List<AssignedStakeOfferDto>>>?>() {

    override fun onResult(e: BaseResponse<RewardsAndCommsBaseModel<List<AssignedStakeOfferDto>>>?) {
        // A null response, data or payload arrives as null, and how that is turned into a state is
        // left to toSuccessResult.
        continuation.resume(Result.toSuccessResult(e?.data?.payload))
    }
}
