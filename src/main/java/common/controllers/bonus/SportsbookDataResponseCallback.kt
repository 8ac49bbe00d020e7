/*
 * Success side of the sportsbook stake-offer request: takes the payload out of the response
 * envelope and resumes the suspended caller with the ResultState that toSuccessResult builds.
 */
package common.controllers.bonus

import kotlin.coroutines.resume
import com.selrinix.network.states.ResultState
import common.helpers.ResultCallbackTask
import common.helpers.extensions.toSuccessResult
import common.models.BaseResponse
import common.models.RewardsAndCommsBaseModel
import kotlinx.coroutines.CancellableContinuation
import telnoFen.sportsbook.data.model.SportsStakeOfferDto

class SportsbookDataResponseCallback(private val continuation: CancellableContinuation<ResultState<SportsStakeOfferDto>>) :
    ResultCallbackTask<BaseResponse<RewardsAndCommsBaseModel<SportsStakeOfferDto>>?>() {

    override fun onResult(e: BaseResponse<RewardsAndCommsBaseModel<SportsStakeOfferDto>>?) {
        // A missing response, data or payload reaches toSuccessResult as null.
        continuation.resume(Result.toSuccessResult(e?.data?.payload))
    }
}
