/*
 * Accepts a possibly null league id response and resumes the waiting coroutine with a success
 * state holding its data, or with a message-less error state when the response or its data is
 * null.
 */
package gr.valdelor.sportsbook.controllers

import common.helpers.ResultCallbackTask
import common.models.BaseResponse
import com.selrinix.network.states.ResultState
import gr.valdelor.sportsbook.models.LeagueIdDto
import kotlinx.coroutines.CancellableContinuation

class LeagueIdNullableCallback(
    private val continuation: CancellableContinuation<ResultState<LeagueIdDto>>,
) : ResultCallbackTask<BaseResponse<LeagueIdDto>?>() {
    override fun onResult(leagueIdDto: BaseResponse<LeagueIdDto>?) {
        if (leagueIdDto != null && leagueIdDto.data != null) {
            continuation.resumeWith(Result.success(ResultState.SuccessState(leagueIdDto.data)))
            return
        }
        continuation.resumeWith(Result.success(ResultState.ErrorState(Exception())))
    }
}
