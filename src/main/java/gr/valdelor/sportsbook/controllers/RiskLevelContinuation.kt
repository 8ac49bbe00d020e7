/*
 * Resumes a coroutine that is waiting for a responsible-gaming action result, built from the
 * callback's response.
 */
package gr.valdelor.sportsbook.controllers

import com.selrinix.network.states.ResultState
import common.helpers.ResultCallbackTask
import common.models.BaseResponse
import common.services.responsible_gaming.risk_level.model.RgpaActionResultDto

class RiskLevelContinuation(private val continuation: kotlinx.coroutines.CancellableContinuation<ResultState<RgpaActionResultDto>>) :
    ResultCallbackTask<BaseResponse<RgpaActionResultDto>>() {
    override fun onResult(response: BaseResponse<RgpaActionResultDto>?) {
        // Only the response itself is checked. A response whose data is null still produces a
        // SuccessState holding null, unlike the login and cooldown continuations.
        if (response != null) {
            continuation.resumeWith(Result.success(ResultState.SuccessState(response.data)))
        } else {
            continuation.resumeWith(Result.success(ResultState.ErrorState(Exception())))
        }
    }
}
