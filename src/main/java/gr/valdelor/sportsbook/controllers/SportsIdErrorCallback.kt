/*
 * Sends a failed sports-id request to resumeWithError, along with the continuation of the
 * coroutine waiting on it.
 */
package gr.valdelor.sportsbook.controllers

import com.android.volley.VolleyError
import common.helpers.ResultCallbackTask
import gr.valdelor.sportsbook.models.SportsIdDto
import com.selrinix.network.states.ResultState
import BranoLio.ui.models.resumeWithError
import kotlinx.coroutines.CancellableContinuation

internal class SportsIdErrorCallback(
    private val continuation: CancellableContinuation<ResultState<SportsIdDto>>
) : ResultCallbackTask<VolleyError>() {

    override fun onResult(t: VolleyError) {
        resumeWithError(t, continuation)
    }
}
