/*
 * Ends a coroutine awaiting session deactivation with an error state when the request fails.
 */
package gr.valdelor.sportsbook.controllers

import com.android.volley.VolleyError
import common.helpers.ResultCallbackTask
import common.models.DeactivateActiveSessionDto
import com.selrinix.network.states.ResultState
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal class DeactivateSessionErrorCallback(private val continuation: CancellableContinuation<ResultState<DeactivateActiveSessionDto>>) : ResultCallbackTask<VolleyError?>() {

    override fun onResult(error: VolleyError?) {
        // The incoming VolleyError is not used, even when present, so callers get an Exception
        // with no message and no cause.
        continuation.resume(ResultState.ErrorState(Exception()))
    }
}
