/*
 * Success half of the PastDto request pair. It unwraps the payload and resumes the suspended
 * coroutine through toSuccessResult.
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

class TournamentFetchListener(
    val continuation: CancellableContinuation<ResultState<PastDto>>,
) : ResultCallbackTask<BaseResponse<RewardsAndCommsBaseModel<PastDto>>?>() {

    override fun onResult(result: BaseResponse<RewardsAndCommsBaseModel<PastDto>>?) {
        // A null response or null data passes null into toSuccessResult.
        continuation.resume(
            Result.toSuccessResult(
                result
                    ?.data
                    ?.payload
            )
        )
    }
}
