/*
 * Bridges a result callback to a suspended coroutine, so each response resumes the waiting
 * continuation with a success state carrying the active league teams.
 */
package gr.valdelor.sportsbook.controllers

import com.selrinix.network.states.ResultState
import com.selrinix.sportsbook.network.model.LeagueActiveTeamDto
import common.helpers.ResultCallback
import common.models.BaseResponse
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class LeagueActiveTeamsResponseContinuation(private val continuation: CancellableContinuation<ResultState<List<LeagueActiveTeamDto>>>) : ResultCallback<BaseResponse<List<LeagueActiveTeamDto>>>() {

    override fun onResult(response: BaseResponse<List<LeagueActiveTeamDto>>) {
        // The data is wrapped without a null check, so this listener never produces an error
        // state.
        continuation.resume(ResultState.SuccessState(response.data))
    }
}
