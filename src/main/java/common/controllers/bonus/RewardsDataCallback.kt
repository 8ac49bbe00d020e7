/*
 * Converts a master-details response into a result for a suspended coroutine: server action
 * metadata becomes an error state, a payload without metadata becomes success, and anything else
 * becomes an IllegalStateException error.
 */
package common.controllers.bonus

import com.selrinix.network.states.ResultState
import common.helpers.ResultCallbackTask
import common.models.BaseResponse
import gr.valdelor.sportsbook.seri.base.ServerErrorException
import gr.valdelor.sportsbook.seri.data.RewardAndCommsResponse
import gr.valdelor.sportsbook.seri.data.master_v2.MasterDetailsDto
import gr.valdelor.sportsbook.seri.domain.RewardsError
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class RewardsDataCallback(private val continuation: CancellableContinuation<ResultState<MasterDetailsDto>>) : ResultCallbackTask<Any?>() {
    override fun onResult(result: Any?) {
        val data = (result as BaseResponse<*>?)
        // Metadata is checked first, so a response carrying both a payload and metadata resumes as
        // an error and the payload is dropped.
        if (data?.data != null && (data.data as RewardAndCommsResponse<MasterDetailsDto>).actionMetadata != null) {
            val metadata = (data.data as RewardAndCommsResponse<MasterDetailsDto>).actionMetadata
            if (metadata != null) {
                continuation.resume(ResultState.ErrorState(ServerErrorException(RewardsError(metadata))))
                // Without this return the second check would fail on the present metadata, and the
                // else branch would resume the continuation a second time.
                return@onResult
            }
        }

        // With null data, or null payload and null metadata, the suspended caller resumes with an
        // error state.
        if (data?.data != null && (data.data as RewardAndCommsResponse<MasterDetailsDto>).payload != null && (data.data as RewardAndCommsResponse<MasterDetailsDto>).actionMetadata == null) {
            continuation.resume(ResultState.SuccessState((data.data as RewardAndCommsResponse<MasterDetailsDto>).payload))
        } else {
            continuation.resume(ResultState.ErrorState(IllegalStateException("Response has neither payload nor action metadata")))
        }
    }
}
