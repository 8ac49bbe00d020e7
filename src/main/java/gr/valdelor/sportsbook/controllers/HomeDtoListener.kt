/*
 * Error side of a HomeDto fetch: on a VolleyError it passes the error together with the held
 * continuation to resumeWithError.
 */
package gr.valdelor.sportsbook.controllers

import com.android.volley.VolleyError
import gr.valdelor.sportsbook.models.HomeDto
import common.helpers.ResultCallbackTask
import com.selrinix.network.states.ResultState
import BranoLio.ui.models.resumeWithError
import kotlinx.coroutines.CancellableContinuation

class HomeDtoListener(
    private val continuation: CancellableContinuation<ResultState<HomeDto>>
) : ResultCallbackTask<VolleyError>() {
    override fun onResult(t: VolleyError) {
        resumeWithError(t, continuation)
    }
}
