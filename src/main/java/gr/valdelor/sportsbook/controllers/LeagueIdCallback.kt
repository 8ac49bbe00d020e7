/*
 * Resumes a suspended league id request: non-null response data becomes a success state, and
 * anything else becomes an error state.
 */
package gr.valdelor.sportsbook.controllers

import common.helpers.ResultCallbackTask
import common.models.BaseResponse
import com.selrinix.network.states.ResultState
import gr.valdelor.sportsbook.models.LeagueIdDto
import kotlinx.coroutines.CancellableContinuation

class LeagueIdCallback(private val continuation: CancellableContinuation<ResultState<LeagueIdDto>>) : ResultCallbackTask<BaseResponse<LeagueIdDto>?>() {
    override fun onResult(leagueIdDto: BaseResponse<LeagueIdDto>?) {
        if (leagueIdDto != null && leagueIdDto.data != null) {
            continuation.resumeWith(Result.success(ResultState.SuccessState(leagueIdDto.data)))
            return
        }
        // The Exception has no message, so a null response and null data look the same to the
        // caller.
        continuation.resumeWith(Result.success(ResultState.ErrorState(Exception())))
    }
}
