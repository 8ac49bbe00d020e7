/*
 * Passes the Volley error from a failed missions request, together with the waiting continuation,
 * to resumeWithError.
 */
package common.controllers.bonus

import com.android.volley.VolleyError
import com.selrinix.network.states.ResultState
import common.helpers.ResultCallbackTask
import gr.valdelor.sportsbook.models.missions.MissionsFragmentDto
import BranoLio.ui.models.resumeWithError
import kotlinx.coroutines.CancellableContinuation

class MissionsErrorCallback(private val continuation: CancellableContinuation<ResultState<MissionsFragmentDto>>): ResultCallbackTask<Any?>() {
    override fun onResult(result: Any?) {
        // A null or non-VolleyError result throws at this cast before resumeWithError runs.
        resumeWithError(result as VolleyError, continuation)
    }
}
