/*
 * Converts a paginated winners response into a result for a suspended coroutine. Server action
 * metadata takes precedence and becomes a ServerErrorException wrapping RewardsError. Otherwise a
 * present payload is the success value, and anything else resumes with an IllegalStateException
 * error.
 */
package common.controllers.bonus

import com.selrinix.network.states.ResultState
import common.helpers.ResultCallbackTask
import common.models.BaseResponse
import gr.valdelor.sportsbook.seri.base.ServerErrorException
import gr.valdelor.sportsbook.seri.data.RewardAndCommsResponse
import gr.valdelor.sportsbook.seri.data.leaderboard.PaginatedPayloadDto
import gr.valdelor.sportsbook.seri.data.master_v2.winners.MasterUserWinnerDto
import gr.valdelor.sportsbook.seri.domain.RewardsError
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class WinnersResponseCallback(private val continuation: CancellableContinuation<ResultState<PaginatedPayloadDto<MasterUserWinnerDto>>>) : ResultCallbackTask<Any?>() {
    override fun onResult(result: Any?) {
        // A result that is not a BaseResponse, or data that is not a RewardAndCommsResponse,
        // throws at these casts; the payload's generic type is erased and not checked by them.
        val data = (result as BaseResponse<*>?)
        if (data?.data != null && (data.data as RewardAndCommsResponse<PaginatedPayloadDto<MasterUserWinnerDto>?>).actionMetadata != null) {
            val metadata = (data.data as RewardAndCommsResponse<PaginatedPayloadDto<MasterUserWinnerDto>?>).actionMetadata
            if (metadata != null) {
                continuation.resume(ResultState.ErrorState(ServerErrorException(RewardsError(metadata))))
                // Returning here keeps the else branch below from resuming the continuation a
                // second time, since the present metadata makes the success check fail.
                return@onResult
            }
        }

        // A non-null payload with no metadata resumes as a success. With null data, or null payload
        // and null metadata, the caller resumes with an error state.
        if (data?.data != null && (data.data as RewardAndCommsResponse<PaginatedPayloadDto<MasterUserWinnerDto>?>).payload != null && (data.data as RewardAndCommsResponse<PaginatedPayloadDto<MasterUserWinnerDto>?>).actionMetadata == null) {
            val payload = (data.data as RewardAndCommsResponse<PaginatedPayloadDto<MasterUserWinnerDto>?>).payload

            continuation.resume(ResultState.SuccessState(payload))
        } else {
            continuation.resume(ResultState.ErrorState(IllegalStateException("Empty winners response")))
        }
    }
}
