/*
 * Error listener for the league id request: each network error is handed, together with the
 * waiting continuation, to ModelUtils2.resumeWithError.
 */
package gr.valdelor.sportsbook.controllers

import com.android.volley.VolleyError
import com.selrinix.network.states.ResultState
import common.helpers.ResultCallback
import gr.valdelor.sportsbook.models.LeagueIdDto
import BranoLio.ui.models.ModelUtils2
import kotlinx.coroutines.CancellableContinuation

class LeagueIdErrorContinuation(private val continuation: CancellableContinuation<ResultState<LeagueIdDto>>) : ResultCallback<VolleyError>() {

    override fun onResult(t: VolleyError) {
        ModelUtils2.resumeWithError(t, continuation)
    }
}
