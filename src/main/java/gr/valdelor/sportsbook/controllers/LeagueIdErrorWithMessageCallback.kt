/*
 * Turns a Volley failure for a league id request into an error state that keeps only the error's
 * message; a null error or null message gives an empty message.
 */
package gr.valdelor.sportsbook.controllers

import com.android.volley.VolleyError
import common.helpers.ResultCallbackTask
import com.selrinix.network.states.ResultState
import gr.valdelor.sportsbook.models.LeagueIdDto
import kotlinx.coroutines.CancellableContinuation

class LeagueIdErrorWithMessageCallback(
    private val continuation: CancellableContinuation<ResultState<LeagueIdDto>>,
) : ResultCallbackTask<VolleyError?>() {
    override fun onResult(t: VolleyError?) {
        continuation.resumeWith(Result.success(ResultState.ErrorState(Exception(t?.message ?: ""))))
    }
}
