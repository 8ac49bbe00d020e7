/*
 * Resumes a suspended campaign page request from a parsed response. The request fails or succeeds
 * depending on what the wrapped reward object holds, and the three branches are checked in order
 * so that exactly one of them resumes the continuation.
 */
package common.controllers.bonus

import com.selrinix.network.states.ResultState
import common.helpers.ResultCallbackTask
import common.models.BaseResponse
import gr.valdelor.sportsbook.seri.base.ServerErrorException
import gr.valdelor.sportsbook.seri.data.RewardAndCommsResponse
import gr.valdelor.sportsbook.seri.data.campaigns.page.SeriCampaignPageDto
import gr.valdelor.sportsbook.seri.domain.RewardsError
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class CampaignPageResponseCallback2(private val continuation: CancellableContinuation<ResultState<SeriCampaignPageDto>>) :
    ResultCallbackTask<BaseResponse<*>?>() {
    override fun onResult(response: BaseResponse<*>?) {
        val data = response
        when{
            // Action metadata takes precedence. Whenever it is present the request fails with a
            // rewards error, even if a payload also arrived.
            data?.data != null && (data.data as RewardAndCommsResponse<SeriCampaignPageDto>).actionMetadata != null -> {
                val actionMetaData = (data.data as RewardAndCommsResponse<SeriCampaignPageDto>)?.actionMetadata
                actionMetaData?.let {
                    continuation.resume(ResultState.ErrorState(ServerErrorException(RewardsError(it))))
                }
            }
            //Success case
            data?.data != null && (data.data as RewardAndCommsResponse<SeriCampaignPageDto>).payload != null  && (data.data as RewardAndCommsResponse<SeriCampaignPageDto>).actionMetadata == null ->{
                // This branch is reached only with no metadata and a non-null payload, so the
                // success state never carries a null page.
                continuation.resume(ResultState.SuccessState((data.data as RewardAndCommsResponse<SeriCampaignPageDto>).payload))
            }
            else -> {
                // This branch covers a null response, null data, and data holding neither metadata
                // nor a payload.
                continuation.resume(ResultState.ErrorState(IllegalStateException("Empty campaign page response")))
            }
        }
    }
}
