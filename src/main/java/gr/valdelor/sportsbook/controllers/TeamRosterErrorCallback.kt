/*
 * Passes a failed team roster request to resumeWithError, along with the continuation of the
 * coroutine that awaits the list of roster players.
 */
package gr.valdelor.sportsbook.controllers

import com.android.volley.VolleyError
import com.selrinix.sportsbook.network.model.TeamRosterPlayerDto
import common.helpers.ResultCallbackTask
import com.selrinix.network.states.ResultState
import BranoLio.ui.models.resumeWithError
import kotlinx.coroutines.CancellableContinuation

internal class TeamRosterErrorCallback(
    private val continuation: CancellableContinuation<ResultState<List<TeamRosterPlayerDto>>>
) : ResultCallbackTask<VolleyError>() {

    override fun onResult(error: VolleyError) {
        resumeWithError(error, continuation)
    }
}
