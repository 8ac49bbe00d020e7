/*
 * Success half of the SettlementSummaryDto request pair. It unwraps the payload from the response
 * envelope and resumes the suspended coroutine through toSuccessResult.
 */
package common.controllers.bonus

import com.selrinix.network.states.ResultState
import common.helpers.ResultCallbackTask
import common.helpers.extensions.toSuccessResult
import common.models.BaseResponse
import common.models.RewardsAndCommsBaseModel
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import master.winners.data.settlement.SettlementSummaryDto

class SettlementSuccessListener(
    val continuation: CancellableContinuation<ResultState<SettlementSummaryDto>>,
) : ResultCallbackTask<BaseResponse<RewardsAndCommsBaseModel<SettlementSummaryDto>>?>() {

    override fun onResult(result: BaseResponse<RewardsAndCommsBaseModel<SettlementSummaryDto>>?) {
        // A null at any level of the ?. chain passes null to toSuccessResult rather than raising
        // an error here.
        continuation.resume(
            Result.toSuccessResult(
                result
                    ?.data
                    ?.payload
            )
        )
    }
}
