/*
 * Resumes the virtuals lobby coroutine with an ErrorState after a failed request.
 */
package gr.valdelor.sportsbook.controllers

import com.android.volley.VolleyError
import com.selrinix.network.states.ResultState
import common.helpers.ResultCallbackTask
import gr.valdelor.sportsbook.models.virtuals.sports.networkmodels.VirtualsLobbyDto

class VirtualsLobbyErrorContinuation(private val continuation: kotlinx.coroutines.CancellableContinuation<ResultState<VirtualsLobbyDto>>) : ResultCallbackTask<VolleyError>() {

    override fun onResult(e: VolleyError?) {
        // The VolleyError's message becomes the Exception message. It falls back to an empty
        // string when the error or its message is null.
        val errorMessage = e?.message ?: ""
        continuation.resumeWith(Result.success(ResultState.ErrorState(Exception(errorMessage))))
    }
}
