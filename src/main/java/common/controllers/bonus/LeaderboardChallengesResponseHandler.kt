package common.controllers.bonus

import common.helpers.ResultCallbackTask
import common.models.BaseResponse
import com.selrinix.network.states.ResultState
import gr.valdelor.sportsbook.seri.base.ServerErrorException
import gr.valdelor.sportsbook.seri.data.RewardAndCommsResponse
import gr.valdelor.sportsbook.seri.data.leaderboard.PaginatedPayloadDto
import gr.valdelor.sportsbook.seri.data.challenges.ChallengesDataDto
import gr.valdelor.sportsbook.seri.domain.RewardsError
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class LeaderboardChallengesResponseHandler(
    private val continuation: CancellableContinuation<ResultState<PaginatedPayloadDto<ChallengesDataDto>>>
) : ResultCallbackTask<BaseResponse<RewardAndCommsResponse<PaginatedPayloadDto<ChallengesDataDto>>>?>() {
    /**
     * When actionMetadata is present, the request fails with a RewardsError even if a payload also
     * arrived. Success needs a payload and no actionMetadata. If both are null, the request fails
     * with an error state.
     */
    override fun onResult(response: BaseResponse<RewardAndCommsResponse<PaginatedPayloadDto<ChallengesDataDto>>>?) {
        val data = response?.data
        // Server-reported action metadata takes precedence over the payload
        if(data?.actionMetadata != null){
            val actionMetadata = data.actionMetadata
            // Reading actionMetadata into a local gives a value the compiler can smart-cast. Only
            // this local is passed on.
            if (actionMetadata != null) {
                continuation.resume(
                    ResultState.ErrorState(
                        ServerErrorException(RewardsError(actionMetadata))
                    )
                )
            }
        }else if(data?.payload != null && data?.actionMetadata == null){
            continuation.resume(
                ResultState.SuccessState(
                    data.payload
                )
            )
        }else{
            continuation.resume(
                ResultState.ErrorState(
                    IllegalStateException("Response contained neither payload nor action metadata")
                )
            )
        }
    }
}
