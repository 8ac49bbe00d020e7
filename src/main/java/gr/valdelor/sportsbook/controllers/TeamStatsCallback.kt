/*
 * Error callback for a team player statistics request. onResult hands the VolleyError and the
 * stored TeamPlayerStatisticsDto continuation to resumeWithError and keeps no other state.
 */
package gr.valdelor.sportsbook.controllers

import BranoLio.ui.models.resumeWithError
import com.android.volley.VolleyError
import com.selrinix.network.states.ResultState
import com.selrinix.sportsbook.network.model.TeamPlayerStatisticsDto
import kotlinx.coroutines.CancellableContinuation
import common.helpers.ResultCallbackTask

class TeamStatsCallback(
    val `$continuation`: CancellableContinuation<ResultState<TeamPlayerStatisticsDto>>,
) : ResultCallbackTask<VolleyError>() {
    override fun onResult(err: VolleyError) {
        resumeWithError(err, this.`$continuation`)
    }
}
