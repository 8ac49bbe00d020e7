/*
 * Completes a suspended how-to-play request by unwrapping HowToPlayDto2 from the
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
import tournaments.shared.data.models.HowToPlayDto2

class TournamentInfoResponseHandler(private val continuation: CancellableContinuation<ResultState<HowToPlayDto2?>>)
    : ResultCallbackTask<BaseResponse<*>?>() {
    override fun onResult(result: BaseResponse<*>?) {
        // A null at response, data or payload level gives null data, which still goes to
        // toSuccessResult rather than an error path.
        val data = (result?.data as RewardsAndCommsBaseModel<*>?)?.payload as HowToPlayDto2?
        continuation.resume(Result.toSuccessResult(data))
    }
}
