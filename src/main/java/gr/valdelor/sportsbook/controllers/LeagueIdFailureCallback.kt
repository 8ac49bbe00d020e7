/*
 * Resumes a waiting league id coroutine with an error state holding a new Exception made from the
 * Volley error's message, so the error object itself is dropped.
 */
package gr.valdelor.sportsbook.controllers

import com.android.volley.VolleyError
import common.helpers.ResultCallbackTask
import com.selrinix.network.states.ResultState
import gr.valdelor.sportsbook.models.LeagueIdDto
import kotlinx.coroutines.CancellableContinuation

class LeagueIdFailureCallback(private val continuation: CancellableContinuation<ResultState<LeagueIdDto>>) : ResultCallbackTask<VolleyError?>() {
    override fun onResult(t: VolleyError?) {
        continuation.resumeWith(Result.success(ResultState.ErrorState(Exception(t?.message ?: ""))))
    }
}
