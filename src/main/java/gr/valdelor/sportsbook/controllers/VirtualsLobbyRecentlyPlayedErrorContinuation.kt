/*
 * Handles the failure path for recently played virtuals and resumes the waiting coroutine with an
 * ErrorState.
 */
package gr.valdelor.sportsbook.controllers

import com.android.volley.VolleyError
import com.selrinix.network.states.ResultState
import com.selrinix.sportsbook.network.model.VirtualsLobbyRecentlyPlayedDto
import common.helpers.ResultCallbackTask

class VirtualsLobbyRecentlyPlayedErrorContinuation(private val continuation: kotlinx.coroutines.CancellableContinuation<ResultState<VirtualsLobbyRecentlyPlayedDto>>) : ResultCallbackTask<VolleyError>() {

    override fun onResult(e: VolleyError?) {
        // A null error or null message falls back to an empty string, so the Exception always has
        // a non-null message.
        val errorMessage = e?.message ?: ""
        continuation.resumeWith(Result.success(ResultState.ErrorState(Exception(errorMessage))))
    }
}
