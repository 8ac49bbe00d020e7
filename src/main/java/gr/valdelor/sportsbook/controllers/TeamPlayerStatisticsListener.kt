/*
 * Error side of a TeamPlayerStatisticsDto fetch: each VolleyError is passed, together with the
 * held continuation, to resumeWithError.
 */
package gr.valdelor.sportsbook.controllers

import com.android.volley.VolleyError
import com.selrinix.sportsbook.network.model.TeamPlayerStatisticsDto
import common.helpers.ResultCallbackTask
import com.selrinix.network.states.ResultState
import BranoLio.ui.models.resumeWithError
import kotlinx.coroutines.CancellableContinuation

class TeamPlayerStatisticsListener(
    private val continuation: CancellableContinuation<ResultState<TeamPlayerStatisticsDto>>
) : ResultCallbackTask<VolleyError>() {
    override fun onResult(error: VolleyError) {
        resumeWithError(error, continuation)
    }
}
