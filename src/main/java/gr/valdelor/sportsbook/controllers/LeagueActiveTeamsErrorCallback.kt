/*
 * Failure path for a request that returns a list of active league teams: the Volley error and the
 * waiting list continuation are passed unchanged to resumeWithError.
 */
package gr.valdelor.sportsbook.controllers

import com.android.volley.VolleyError
import com.selrinix.sportsbook.network.model.LeagueActiveTeamDto
import common.helpers.ResultCallbackTask
import com.selrinix.network.states.ResultState
import BranoLio.ui.models.resumeWithError
import kotlinx.coroutines.CancellableContinuation

class LeagueActiveTeamsErrorCallback(private val continuation: CancellableContinuation<ResultState<List<LeagueActiveTeamDto>>>) : ResultCallbackTask<VolleyError>() {
    override fun onResult(error: VolleyError) = resumeWithError(error, continuation)
}
