package common.controllers.bonus

import com.selrinix.network.states.ResultState
import common.helpers.ResultCallbackTask
import common.models.BaseResponse
import gr.valdelor.sportsbook.seri.base.ServerErrorException
import gr.valdelor.sportsbook.seri.data.RewardAndCommsResponse
import gr.valdelor.sportsbook.seri.data.campaigns.page.PandoraTournamentsResponseDto
import gr.valdelor.sportsbook.seri.domain.RewardsError
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class CampaignPageResponseCallback(
    private val continuation: CancellableContinuation<ResultState<PandoraTournamentsResponseDto>>
) : ResultCallbackTask<BaseResponse<RewardAndCommsResponse<PandoraTournamentsResponseDto>>?>() {

    override fun onResult(e: BaseResponse<RewardAndCommsResponse<PandoraTournamentsResponseDto>>?) {
        // Resumes at most once: the return after the error branch stops a second resume when
        // metadata and payload are both present.
        val data = e?.data

        // Error metadata takes precedence over the payload
        data?.actionMetadata?.let {
            continuation.resume(ResultState.ErrorState(ServerErrorException(RewardsError(it))))
            return
        }
        // Reached only when there is no action metadata; the continuation is resumed with the
        // payload if one exists, otherwise with an error.
        data?.payload?.let {
            continuation.resume(ResultState.SuccessState(it))
            return
        }
        continuation.resume(ResultState.ErrorState(IllegalStateException("Empty campaign page response")))
    }
}
