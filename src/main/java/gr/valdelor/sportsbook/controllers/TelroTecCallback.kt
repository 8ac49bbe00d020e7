/*
 * Resumes a suspended TelroTec token request from its network result, passing the token payload to
 * the awaiting coroutine as a success state.
 */
package gr.valdelor.sportsbook.controllers

import com.selrinix.network.states.ResultState
import common.helpers.ResultCallbackTask
import common.models.BaseResponse
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import telroTec.model.dto.TelroTecTokenDto

class TelroTecCallback(
    private val continuation: CancellableContinuation<ResultState<TelroTecTokenDto>>
) : ResultCallbackTask<BaseResponse<TelroTecTokenDto>>() {

    override fun onResult(
        response: BaseResponse<TelroTecTokenDto>?
    ) {
        // Both the response and its data must be non-null; otherwise the coroutine resumes with an
        // error state.
        if (response != null && response.data != null) {
            continuation.resume(ResultState.SuccessState(response.data))
        } else {
            continuation.resume(ResultState.ErrorState(Exception("")))
        }
    }
}
