/*
 * Turns a failed game RTP request into a coroutine outcome: the callback value is cast to
 * VolleyError and passed to resumeWithError along with the waiting continuation.
 */
package casino.controllers

import com.android.volley.VolleyError
import com.selrinix.network.states.ResultState
import common.helpers.ResultCallbackTask
import common.models.gamertp.GameRtpDto
import BranoLio.ui.models.resumeWithError
import kotlinx.coroutines.CancellableContinuation

/**
 * ResultCallbackTask error listener for game RTP percentage fetch operations.
 */
class GameRtpErrorListener(
    private val continuation: CancellableContinuation<ResultState<GameRtpDto>>,
) : ResultCallbackTask<Any?>() {
    override fun onResult(o: Any?) {
        // The cast throws if o is null or is not a VolleyError.
        val error = o as VolleyError
        error.resumeWithError(continuation)
    }
}
