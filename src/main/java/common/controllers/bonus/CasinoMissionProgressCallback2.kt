package common.controllers.bonus

import com.selrinix.network.states.ResultState
import com.selrinix.sportsbook.network.model.CasinoMissionProgressDto
import common.helpers.ResultCallbackTask
import common.models.BaseResponse
import common.models.RewardsAndCommsBaseModel
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

/**
 * Success side of the casino mission progress call (the twin of MissionProgressCallback2 for the
 * sportsbook missions): resumes with the payload, or with an error when any level is missing.
 */
class CasinoMissionProgressCallback2(
    val continuation: CancellableContinuation<ResultState<CasinoMissionProgressDto>>
) : ResultCallbackTask<BaseResponse<RewardsAndCommsBaseModel<CasinoMissionProgressDto>>?>() {

    override fun onResult(result: BaseResponse<RewardsAndCommsBaseModel<CasinoMissionProgressDto>>?) {
        val payload = result?.data?.payload
        if (payload != null) {
            continuation.resume(ResultState.SuccessState(payload))
        } else {
            continuation.resume(ResultState.ErrorState(Exception()))
        }
    }
}
