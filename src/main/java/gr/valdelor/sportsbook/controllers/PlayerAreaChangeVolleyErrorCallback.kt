/*
 * Ends a coroutine awaiting a player area change with an error state on request failure, and its
 * body matches that of PlayerAreaChangeErrorCallback.
 */
package gr.valdelor.sportsbook.controllers

import com.android.volley.VolleyError
import common.helpers.ResultCallbackTask
import common.models.PlayerAreaChangeResponseDto
import com.selrinix.network.states.ResultState
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal class PlayerAreaChangeVolleyErrorCallback(
    private val continuation: CancellableContinuation<ResultState<PlayerAreaChangeResponseDto>>
) : ResultCallbackTask<VolleyError>() {

    override fun onResult(error: VolleyError) {
        // Only the error message survives, with an empty string used when it is null.
        continuation.resume(ResultState.ErrorState(Exception(error.message ?: "")))
    }
}
