/*
 * Handles the failure path for the cooldown configuration and resumes the coroutine with an
 * ErrorState.
 */
package gr.valdelor.sportsbook.controllers

import com.android.volley.VolleyError
import com.selrinix.network.states.ResultState
import common.helpers.ResultCallbackTask
import common.models.CrossProductCooldownConfigDto

internal class CrossProductCooldownErrorContinuation(private val continuation: kotlinx.coroutines.CancellableContinuation<ResultState<CrossProductCooldownConfigDto>>) :
    ResultCallbackTask<VolleyError>() {
    override fun onResult(e: VolleyError?) {
        val errorResponse = e?.networkResponse
        // A server reply supplies its HTTP status as the message, so a 503 reply gives "503".
        // Without a network response, the VolleyError's own message is used, and that message may
        // be null.
        val message = if (e == null || errorResponse == null) e?.message else errorResponse.statusCode.toString()
        continuation.resumeWith(Result.success(ResultState.ErrorState(Exception(message))))
    }
}
