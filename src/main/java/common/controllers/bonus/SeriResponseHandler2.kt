package common.controllers.bonus

import com.selrinix.network.states.ResultState
import common.helpers.ResultCallbackTask
import common.models.BaseResponse
import gr.valdelor.sportsbook.seri.base.ServerErrorException
import gr.valdelor.sportsbook.seri.data.RewardAndCommsResponse
import gr.valdelor.sportsbook.seri.data.PandoraTournamentsDto
import gr.valdelor.sportsbook.seri.domain.RewardsError
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class SeriResponseHandler2(
    private val continuation: CancellableContinuation<ResultState<PandoraTournamentsDto>>
) : ResultCallbackTask<BaseResponse<RewardAndCommsResponse<PandoraTournamentsDto>>?>() {
    /**
     * When actionMetadata is present, the request fails with a RewardsError even if a payload also
     * arrived. Success needs a payload and no actionMetadata. If both are null, the request
     * fails with an error state.
     */
    override fun onResult(response: BaseResponse<RewardAndCommsResponse<PandoraTournamentsDto>>?) {
        val data = response?.data
        // Server-reported action metadata takes precedence over the payload
        if(data?.actionMetadata != null){
            val actionMetadata = data.actionMetadata
            // The local copy of actionMetadata is what the compiler smart-casts to non-null for
            // RewardsError.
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
                    IllegalStateException("Response has no payload or action metadata")
                )
            )
        }
    }
}
