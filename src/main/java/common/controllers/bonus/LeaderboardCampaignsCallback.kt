/*
 * Maps a campaigns listing response to a ResultState for a suspended caller. Server action
 * metadata becomes a RewardsError failure, and a plain payload becomes a success. Any other shape
 * becomes an empty-response failure. The branch order decides which of these applies when a
 * response carries several parts.
 */
package common.controllers.bonus

import com.selrinix.network.states.ResultState
import common.helpers.ResultCallbackTask
import common.models.BaseResponse
import gr.valdelor.sportsbook.seri.base.ServerErrorException
import gr.valdelor.sportsbook.seri.data.RewardAndCommsResponse
import gr.valdelor.sportsbook.seri.data.campaigns.list.CampaignDto
import gr.valdelor.sportsbook.seri.data.leaderboard.PaginatedPayloadDto
import gr.valdelor.sportsbook.seri.domain.RewardsError
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class LeaderboardCampaignsCallback(
    val continuation: CancellableContinuation<ResultState<PaginatedPayloadDto<CampaignDto>>>
) : ResultCallbackTask<Any?>() {

    /**
     * If data is null, or the payload is null without actionMetadata, the continuation is resumed
     * with an error state.
     */
    override fun onResult(resp: Any?) {
        // The RewardAndCommsResponse casts below do not check the generic type argument at run
        // time, so only a data object of another class fails them.
        val response = resp as BaseResponse<*>?
        if (response?.data != null && (response.data as RewardAndCommsResponse<PaginatedPayloadDto<CampaignDto>>).actionMetadata != null) {
            // The metadata test comes first, so a response that holds both a payload and
            // actionMetadata resolves as an error and never as a success.
            val actionMeta = (response.data as RewardAndCommsResponse<PaginatedPayloadDto<CampaignDto>>?)?.actionMetadata ?: return
            // The metadata is wrapped in RewardsError and then in ServerErrorException, so the
            // failure keeps the server's action details.
            continuation.resume(
                ResultState.ErrorState(
                    ServerErrorException(RewardsError(actionMeta))
                )
            )
        } else if (response?.data != null &&
            (response.data as RewardAndCommsResponse<PaginatedPayloadDto<CampaignDto>>).payload != null &&
            (response.data as RewardAndCommsResponse<PaginatedPayloadDto<CampaignDto>>).actionMetadata == null
        ) {
            // This branch runs only when data has a payload and no actionMetadata; the payload
            // goes straight into SuccessState without passing through toSuccessResult.
            continuation.resume(ResultState.SuccessState((response.data as RewardAndCommsResponse<PaginatedPayloadDto<CampaignDto>>).payload))
        } else {
            // Covers a null response, null data, and data whose payload and actionMetadata are
            // both null.
            continuation.resume(ResultState.ErrorState(IllegalStateException("Empty campaigns response")))
        }
    }
}
