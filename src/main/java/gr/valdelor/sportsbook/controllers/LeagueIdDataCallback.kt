/*
 * Completes a waiting league id coroutine from a response: when both the response and its data are
 * non-null, the data is delivered in a success state; otherwise an error state is delivered.
 */
package gr.valdelor.sportsbook.controllers

import common.helpers.ResultCallbackTask
import common.models.BaseResponse
import com.selrinix.network.states.ResultState
import gr.valdelor.sportsbook.models.LeagueIdDto
import kotlinx.coroutines.CancellableContinuation

class LeagueIdDataCallback(private val continuation: CancellableContinuation<ResultState<LeagueIdDto>>) : ResultCallbackTask<BaseResponse<LeagueIdDto>?>() {
    override fun onResult(leagueIdDto: BaseResponse<LeagueIdDto>?) {

        if (leagueIdDto != null && leagueIdDto.data != null) {
            continuation.resumeWith(Result.success(ResultState.SuccessState(leagueIdDto.data)))
            return
        }
        // The error carries a bare Exception with no message.
        continuation.resumeWith(Result.success(ResultState.ErrorState(Exception())))
    }
}
