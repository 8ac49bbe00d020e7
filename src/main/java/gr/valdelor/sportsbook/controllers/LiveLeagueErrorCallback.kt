/*
 * Error callback for the favorite leagues request in SportsRequestAction: onResult passes the
 * VolleyError and the stored continuation to resumeWithError for the coroutine awaiting a
 * ResultState of LiveLeagueDtoV2.
 */
package gr.valdelor.sportsbook.controllers

import BranoLio.ui.models.resumeWithError
import com.android.volley.VolleyError
import com.selrinix.network.states.ResultState
import gr.valdelor.sportsbook.models.LiveLeagueDtoV2
import common.helpers.ResultCallbackTask
import kotlinx.coroutines.CancellableContinuation

class LiveLeagueErrorCallback(
    val continuation: CancellableContinuation<ResultState<LiveLeagueDtoV2>>,
) : ResultCallbackTask<VolleyError>() {
    override fun onResult(result: VolleyError) {
        // Hands the request failure to the waiting coroutine.
        resumeWithError(result, continuation);
    }
}
