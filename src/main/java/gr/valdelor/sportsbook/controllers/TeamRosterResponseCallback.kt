/*
 * Completes a coroutine awaiting a team roster with the list of players from the response, and
 * reports an error only when no response arrives at all.
 */
package gr.valdelor.sportsbook.controllers

import com.selrinix.sportsbook.network.model.TeamRosterPlayerDto
import common.helpers.ResultCallbackTask
import common.models.BaseResponse
import com.selrinix.network.states.ResultState
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal class TeamRosterResponseCallback(
    private val continuation: CancellableContinuation<ResultState<List<TeamRosterPlayerDto>>>,
) :
    ResultCallbackTask<BaseResponse<List<TeamRosterPlayerDto>>?>() {

    override fun onResult(t: BaseResponse<List<TeamRosterPlayerDto>>?) {
        // Only the response itself is null-checked, and its data list goes into the success state
        // as it is, so the "Data was null" error arises only from a null response.
        if (t != null) {
            continuation.resume(ResultState.SuccessState(t.data))
        } else continuation.resume(ResultState.ErrorState(Exception("Data was null")))
    }

}
