/*
 * Completes a suspended sports stake offer progress request by unwrapping the DTO from the
 * RewardsAndCommsBaseModel payload and resuming with Result.toSuccessResult.
 */
package common.controllers.bonus

import com.selrinix.network.states.ResultState
import common.helpers.ResultCallbackTask
import common.helpers.extensions.toSuccessResult
import common.models.BaseResponse
import common.models.RewardsAndCommsBaseModel
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import telnoFen.sportsbook.data.model.SportsStakeOfferProgressDto

class TelnoFenResponseHandler(private val continuation: CancellableContinuation<ResultState<SportsStakeOfferProgressDto?>>)
    : ResultCallbackTask<BaseResponse<*>?>() {
    override fun onResult(result: BaseResponse<*>?) {
        // A null response, null data or null payload each give null here; data of any other type
        // throws ClassCastException instead.
        val data = (result?.data as RewardsAndCommsBaseModel<*>?)?.payload as SportsStakeOfferProgressDto?
        continuation.resume(Result.toSuccessResult(data))
    }
}
