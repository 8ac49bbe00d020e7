/*
 * Error callback for a teams request: onResult passes the VolleyError and the stored continuation
 * to resumeWithError for the coroutine awaiting a ResultState of TeamsDto.
 */
package gr.valdelor.sportsbook.controllers

import BranoLio.ui.models.resumeWithError
import com.android.volley.VolleyError
import com.selrinix.network.states.ResultState
import com.selrinix.sportsbook.network.model.TeamsDto
import common.helpers.ResultCallbackTask
import kotlinx.coroutines.CancellableContinuation

class TeamsErrorCallback(
    val continuation: CancellableContinuation<ResultState<TeamsDto>>,
) : ResultCallbackTask<VolleyError>() {
    override fun onResult(result: VolleyError) {
        // Hands the request failure to the waiting coroutine.
        resumeWithError(result, continuation);
    }
}
