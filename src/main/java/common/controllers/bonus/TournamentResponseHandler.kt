/*
 * Completes a suspended request for past tournaments by unwrapping PastDto from the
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
import tournaments.shared.data.models.PastDto

class TournamentResponseHandler(private val continuation: CancellableContinuation<ResultState<PastDto?>>)
    : ResultCallbackTask<BaseResponse<*>?>() {
    override fun onResult(result: BaseResponse<*>?) {
        // A null at response, data or payload level gives null data; a payload of another type
        // throws ClassCastException.
        val data = (result?.data as RewardsAndCommsBaseModel<*>?)?.payload as PastDto?
        continuation.resume(Result.toSuccessResult(data))
    }
}
