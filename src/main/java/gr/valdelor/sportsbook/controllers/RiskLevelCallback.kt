/*
 * Resumes a suspended risk level request from its network result, giving the awaiting coroutine
 * the actions payload as a success state.
 */
package gr.valdelor.sportsbook.controllers

import com.selrinix.network.states.ResultState
import common.helpers.ResultCallbackTask
import common.models.BaseResponse
import common.services.responsible_gaming.risk_level.model.RgpaActionsDto
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class RiskLevelCallback(private val continuation: CancellableContinuation<ResultState<RgpaActionsDto>>) :
    ResultCallbackTask<BaseResponse<RgpaActionsDto>>() {

    override fun onResult(response: BaseResponse<RgpaActionsDto>?) {
        // A missing response and a missing payload are treated alike, and both resume with an
        // error that has no message.
        if (response == null || response.data == null) {
            continuation.resume(ResultState.ErrorState(Exception()))
        } else {
            continuation.resume(ResultState.SuccessState(response.data))
        }
    }
}
