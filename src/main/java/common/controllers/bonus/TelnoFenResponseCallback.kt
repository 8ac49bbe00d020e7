/*
 * Resumes a suspended stake-offer progress request with the ResultState that toSuccessResult
 * builds from the response payload, which is reached through null-safe calls.
 */
package common.controllers.bonus

import kotlin.coroutines.resume
import com.selrinix.network.states.ResultState
import common.helpers.ResultCallbackTask
import common.helpers.extensions.toSuccessResult
import common.models.BaseResponse
import common.models.RewardsAndCommsBaseModel
import kotlinx.coroutines.CancellableContinuation
import telnoFen.sportsbook.data.model.SportsStakeOfferProgressDto

class TelnoFenResponseCallback( private val continuation: CancellableContinuation<ResultState<SportsStakeOfferProgressDto>>) :
    ResultCallbackTask<BaseResponse<RewardsAndCommsBaseModel<SportsStakeOfferProgressDto>>?>() {

    override fun onResult(e: BaseResponse<RewardsAndCommsBaseModel<SportsStakeOfferProgressDto>>?) {
        // A null at any level of the chain, whether response, data or payload, is passed to
        // toSuccessResult as null.
        continuation.resume(Result.toSuccessResult(e?.data?.payload))
    }
}
