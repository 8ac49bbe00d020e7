/*
 * Routes a failed request for a FullStorySamplingResponseDto to resumeWithError, together with the
 * continuation of the coroutine waiting on that request.
 */
package gr.valdelor.sportsbook.controllers

import com.android.volley.VolleyError
import common.helpers.ResultCallbackTask
import common.models.FullStorySamplingResponseDto
import com.selrinix.network.states.ResultState
import BranoLio.ui.models.resumeWithError
import kotlinx.coroutines.CancellableContinuation

internal class FullStorySamplingErrorListener(
    private val continuation: CancellableContinuation<ResultState<FullStorySamplingResponseDto>>
) : ResultCallbackTask<VolleyError>() {

    override fun onResult(error: VolleyError) {
        resumeWithError(error, continuation)
    }
}
