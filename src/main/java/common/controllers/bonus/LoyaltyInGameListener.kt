/*
 * Converts the loyalty in-game response into a ResultState and resumes the suspended coroutine
 * with it.
 */
package common.controllers.bonus

import casino.models.LoyaltyInGameDto
import com.selrinix.network.states.ResultState
import common.helpers.ResultCallbackTask
import common.models.BaseResponse
import common.models.RewardsAndCommsBaseModel
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class LoyaltyInGameListener(
    val continuation: CancellableContinuation<ResultState<LoyaltyInGameDto>>,
) : ResultCallbackTask<BaseResponse<RewardsAndCommsBaseModel<LoyaltyInGameDto>>?>() {

    override fun onResult(result: BaseResponse<RewardsAndCommsBaseModel<LoyaltyInGameDto>>?) {
        // Only the data level is checked. When data is present, its payload is wrapped in
        // SuccessState as it is, even if that payload is null.
        result?.data?.let {
            continuation.resume(
                ResultState.SuccessState(
                    it.payload
                )
            )
        } ?: run {
            // Reached when the response or its data is null. The caller gets an ErrorState holding
            // an Exception with no message.
            continuation.resume(ResultState.ErrorState(Exception()))
        }
    }
}
