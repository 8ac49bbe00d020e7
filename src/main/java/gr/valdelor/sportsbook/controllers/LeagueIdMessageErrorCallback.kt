/*
 * Reports a league id failure as an error state whose Exception copies only the Volley error's
 * message, and falls back to an empty message when the error or its message is null.
 */
package gr.valdelor.sportsbook.controllers

import com.android.volley.VolleyError
import common.helpers.ResultCallbackTask
import com.selrinix.network.states.ResultState
import gr.valdelor.sportsbook.models.LeagueIdDto
import kotlinx.coroutines.CancellableContinuation

 class LeagueIdMessageErrorCallback(private val continuation: CancellableContinuation<ResultState<LeagueIdDto>>) : ResultCallbackTask<VolleyError?>() {
    override fun onResult(t: VolleyError?) {
        continuation.resumeWith(Result.success(ResultState.ErrorState(Exception(t?.message ?: ""))))
    }
}
