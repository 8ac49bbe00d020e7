/*
 * Turns a failed game info request into a coroutine outcome: the VolleyError is converted by
 * Result.toFailureResult, and the continuation is resumed with the result.
 */
package casino.controllers

import kotlin.coroutines.resume
import com.android.volley.VolleyError
import com.selrinix.casino.network.model.GameInfoResponseDto
import com.selrinix.network.states.ResultState
import common.helpers.ResultCallbackTask
import common.helpers.extensions.toFailureResult
import kotlinx.coroutines.CancellableContinuation

/**
 * ResultCallbackTask error listener for game info fetch operations.
 */
class GameInfoErrorListener(
    private val continuation: CancellableContinuation<ResultState<GameInfoResponseDto>>,
) : ResultCallbackTask<Any?>() {
    override fun onResult(o: Any?) {
        // The cast throws if o is null or is not a VolleyError.
        val error = o as VolleyError
        continuation.resume(Result.toFailureResult(error))
    }
}
