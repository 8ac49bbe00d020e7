/*
 * Unwraps a leaderboard winners response into a paginated page of LeaderboardUserDto and resumes
 * the waiting coroutine through toSuccessResult.
 */
package common.controllers.bonus

import com.selrinix.network.states.ResultState
import common.helpers.ResultCallbackTask
import common.helpers.extensions.toSuccessResult
import common.models.BaseResponse
import common.models.RewardsAndCommsBaseModel
import gr.valdelor.sportsbook.seri.data.leaderboard.PaginatedPayloadDto
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import master.winners.data.leaderboard.LeaderboardUserDto

class LeaderboardWinnersSuccessCallback(
    val continuation: CancellableContinuation<ResultState<PaginatedPayloadDto<LeaderboardUserDto>>>
) : ResultCallbackTask<Any?>() {

    override fun onResult(resp: Any?) {
        // The payload is passed on when the response, data and payload are all non-null, and null
        // otherwise; the item type argument is not checked, so a wrong item type only fails where
        // items are read.
        val response = resp as BaseResponse<*>?
        continuation.resume(
            Result.toSuccessResult(
                response
                    ?.let { (it.data as RewardsAndCommsBaseModel<*>?)?.let { (it.payload as PaginatedPayloadDto<LeaderboardUserDto>?) } }
            )
        )
    }
}
