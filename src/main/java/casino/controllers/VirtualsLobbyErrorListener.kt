/*
 * Resumes a coroutine suspended on the virtuals lobby request when the request fails. The shared
 * resumeWithError helper maps the error and resumes the continuation.
 */
package casino.controllers

import com.android.volley.VolleyError
import com.selrinix.network.states.ResultState
import common.helpers.ResultCallbackTask
import common.models.virtuals.VirtualsLobbyCasinoDto
import BranoLio.ui.models.resumeWithError
import kotlinx.coroutines.CancellableContinuation

/** Resumes with an error state mapped from the VolleyError. */
class VirtualsLobbyErrorListener(
    private val continuation: CancellableContinuation<ResultState<VirtualsLobbyCasinoDto>>
) : ResultCallbackTask<VolleyError>() {
    /**
     * The continuation is passed on unresumed, and the helper produces the final state.
     */
    override fun onResult(error: VolleyError) {
        resumeWithError(error, continuation)
    }
}
