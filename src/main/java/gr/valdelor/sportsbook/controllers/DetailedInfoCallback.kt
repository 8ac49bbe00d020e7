/*
 * This is the success half of the detailed team and player info request bridge: it hands the
 * response data to the suspended coroutine.
 */
package gr.valdelor.sportsbook.controllers

import com.selrinix.network.states.ResultState
import common.helpers.ResultCallbackTask
import common.models.BaseResponse
import gr.valdelor.sportsbook.detailedinfo.model.TeamPlayerDetailedInfoDto
import kotlinx.coroutines.CancellableContinuation

/** Resumes the suspended continuation with the response data wrapped in a success state. */
class DetailedInfoCallback(
    val continuation: CancellableContinuation<in ResultState<TeamPlayerDetailedInfoDto>>
) : ResultCallbackTask<BaseResponse<TeamPlayerDetailedInfoDto>>() {
    override fun onResult(response: BaseResponse<TeamPlayerDetailedInfoDto>) {
        // Resuming with Result.success lets the coroutine continue normally; failures have to
        // arrive through a separate error callback.
        continuation.resumeWith(Result.success(ResultState.SuccessState(response.data)))
    }
}
