/*
 * Error listener for the team player statistics request: each network error is handed, together
 * with the waiting continuation, to ModelUtils2.resumeWithError.
 */
package gr.valdelor.sportsbook.controllers

import com.android.volley.VolleyError
import com.selrinix.network.states.ResultState
import com.selrinix.sportsbook.network.model.TeamPlayerStatisticsDto
import common.helpers.ResultCallback
import BranoLio.ui.models.ModelUtils2
import kotlinx.coroutines.CancellableContinuation

class TeamPlayerStatisticsErrorContinuation(private val continuation: CancellableContinuation<ResultState<TeamPlayerStatisticsDto>>): ResultCallback<VolleyError>() {
    /**
     * The error parameter is non-null here, unlike the nullable error listeners.
     */
    override fun onResult(error: VolleyError) {
        ModelUtils2.resumeWithError(error, continuation)
    }
}
