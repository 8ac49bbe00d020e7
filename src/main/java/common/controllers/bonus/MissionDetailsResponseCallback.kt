/*
 * Resumes a suspended mission-details request with the payload when one is present, and otherwise
 * with an error state, so the caller never receives a null payload.
 */
package common.controllers.bonus

import com.selrinix.network.states.ResultState
import com.selrinix.sportsbook.network.model.SbMissionDetailsDto
import common.helpers.ResultCallbackTask
import common.models.BaseResponse
import common.models.RewardsAndCommsBaseModel
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class MissionDetailsResponseCallback(private val continuation: CancellableContinuation<ResultState<SbMissionDetailsDto>>) :
    ResultCallbackTask<BaseResponse<RewardsAndCommsBaseModel<SbMissionDetailsDto>>?>() {

    override fun onResult(e: BaseResponse<RewardsAndCommsBaseModel<SbMissionDetailsDto>>?) {
        // A null response, null data and null payload all fall to the error branch, e.g. a
        // response whose data holds no payload.
        if (e?.data?.payload != null) {
            // Once the null check has passed, the payload can be read here without safe calls.
            continuation.resume(
                ResultState.SuccessState(
                    e.data.payload
                )
            )
        } else {
            // A plain Exception with no message, unlike the Volley-based error paths.
            continuation.resume(ResultState.ErrorState(Exception()))
        }
    }
}
