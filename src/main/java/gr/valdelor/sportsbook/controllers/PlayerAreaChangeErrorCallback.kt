/*
 * Completes a coroutine awaiting a player area change with an error state when the request fails.
 */
package gr.valdelor.sportsbook.controllers

import com.android.volley.VolleyError
import common.helpers.ResultCallbackTask
import common.models.PlayerAreaChangeResponseDto
import com.selrinix.network.states.ResultState
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal class PlayerAreaChangeErrorCallback(private val continuation: CancellableContinuation<ResultState<PlayerAreaChangeResponseDto>>) : ResultCallbackTask<VolleyError>() {

    override fun onResult(error: VolleyError) {
        // Only the message is kept, wrapped in a new Exception, so the VolleyError's type and
        // stack trace are lost, and a null message becomes an empty string.
        continuation.resume(ResultState.ErrorState(Exception(error.message ?: "")))
    }
}
