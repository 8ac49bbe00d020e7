/*
 * Turns a failed game providers request into a coroutine outcome: the callback value is cast to
 * VolleyError and passed to resumeWithError along with the waiting continuation.
 */
package casino.controllers

import com.android.volley.VolleyError
import com.selrinix.casino.network.model.GameProvidersDto
import com.selrinix.network.states.ResultState
import common.helpers.ResultCallbackTask
import BranoLio.ui.models.resumeWithError
import kotlinx.coroutines.CancellableContinuation

/**
 * ResultCallbackTask error listener for game providers list fetch operations.
 */
class GameProvidersErrorListener(
    private val continuation: CancellableContinuation<ResultState<GameProvidersDto>>,
) : ResultCallbackTask<Any?>() {
    override fun onResult(o: Any?) {
        // The cast throws if o is null or is not a VolleyError.
        val error = o as VolleyError
        error.resumeWithError(continuation)
    }
}
