/*
 * Resumes a coroutine suspended on the virtuals recently-played request when the request fails.
 * The shared resumeWithError helper maps the error and resumes the continuation.
 */
package casino.controllers

import com.android.volley.VolleyError
import com.selrinix.network.states.ResultState
import common.helpers.ResultCallbackTask
import common.models.virtuals.VirtualsLobbyCasinoRecentlyPlayedDto
import BranoLio.ui.models.resumeWithError
import kotlinx.coroutines.CancellableContinuation

/** Resumes with an error state mapped from the VolleyError. */
class VirtualsRecentlyPlayedErrorListener(
    private val continuation: CancellableContinuation<ResultState<VirtualsLobbyCasinoRecentlyPlayedDto>>
) : ResultCallbackTask<VolleyError>() {
    /**
     * The continuation is handed over unresumed, so the helper alone decides the state the caller
     * receives.
     */
    override fun onResult(error: VolleyError) {
        resumeWithError(error, continuation)
    }
}
