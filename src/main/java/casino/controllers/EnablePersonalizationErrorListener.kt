/*
 * Resumes a coroutine suspended on the enable-personalization request when the request fails. The
 * shared resumeWithError helper does the error mapping and calls resume.
 */
package casino.controllers

import com.android.volley.VolleyError
import com.selrinix.casino.network.model.EnablePersonalizationResponseDto
import com.selrinix.network.states.ResultState
import common.helpers.ResultCallbackTask
import BranoLio.ui.models.resumeWithError
import kotlinx.coroutines.CancellableContinuation

/** Resumes with an error state mapped from the VolleyError. */
class EnablePersonalizationErrorListener(
    private val continuation: CancellableContinuation<ResultState<EnablePersonalizationResponseDto>>
) : ResultCallbackTask<VolleyError>() {
    /**
     * The continuation is passed on unresumed, so the helper alone decides the state the caller
     * sees.
     */
    override fun onResult(error: VolleyError) {
        resumeWithError(error, continuation)
    }
}
