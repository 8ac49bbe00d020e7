/*
 * Error side of a callback for a coroutine waiting on a game; it gives the VolleyError and the
 * suspended continuation to resumeWithError.
 */
package casino.controllers

import com.android.volley.VolleyError
import com.selrinix.casino.network.model.GameDto
import com.selrinix.network.states.ResultState
import common.helpers.ResultCallbackTask
import kotlinx.coroutines.CancellableContinuation
import BranoLio.ui.models.resumeWithError

class GameContinuation(
    private val continuation: CancellableContinuation<ResultState<GameDto>>
) : ResultCallbackTask<VolleyError>() {

    override fun onResult(error: VolleyError) {
        resumeWithError(error, continuation)
    }
}
