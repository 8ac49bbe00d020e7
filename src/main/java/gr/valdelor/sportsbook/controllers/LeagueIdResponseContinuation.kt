/*
 * Success listener for the league id request that turns the response into a result state and
 * resumes the waiting coroutine once per call.
 */
package gr.valdelor.sportsbook.controllers

import com.selrinix.network.states.ResultState
import common.helpers.ResultCallback
import common.models.BaseResponse
import gr.valdelor.sportsbook.models.LeagueIdDto
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class LeagueIdResponseContinuation(private val continuation: CancellableContinuation<ResultState<LeagueIdDto>>) : ResultCallback<BaseResponse<LeagueIdDto>?>() {

    override fun onResult(t: BaseResponse<LeagueIdDto>?) {
        t?.let {
            continuation.resume(ResultState.SuccessState(it.data))
        } ?: run {
            // A null response has nothing to unwrap, so the coroutine resumes with an error state
            // instead of staying suspended.
            continuation.resume(ResultState.ErrorState(Exception("Null response")))
        }
    }
}
