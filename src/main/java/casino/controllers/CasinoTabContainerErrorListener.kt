/*
 * Resumes a coroutine suspended on the tab container request when the request fails. The error
 * mapping and the resume call itself are both handed to the shared resumeWithError helper.
 */
package casino.controllers

import com.android.volley.VolleyError
import com.selrinix.casino.network.model.CasinoTabContainerDto
import com.selrinix.network.states.ResultState
import common.helpers.ResultCallbackTask
import BranoLio.ui.models.resumeWithError
import kotlinx.coroutines.CancellableContinuation

/** Resumes with an error state mapped from the VolleyError. */
class CasinoTabContainerErrorListener(
    private val continuation: CancellableContinuation<ResultState<CasinoTabContainerDto>>
) : ResultCallbackTask<VolleyError>() {
    /**
     * The continuation is passed on rather than resumed here, so the helper decides the resulting
     * state.
     */
    override fun onResult(error: VolleyError) {
        resumeWithError(error, continuation)
    }
}
