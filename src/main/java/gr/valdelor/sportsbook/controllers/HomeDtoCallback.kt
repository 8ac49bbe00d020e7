/*
 * Error callback for a HomeDto request: onResult hands the VolleyError, together with the stored
 * continuation, to resumeWithError and keeps no other state.
 */
package gr.valdelor.sportsbook.controllers

import BranoLio.ui.models.resumeWithError
import com.android.volley.VolleyError
import com.selrinix.network.states.ResultState
import gr.valdelor.sportsbook.models.HomeDto
import kotlinx.coroutines.CancellableContinuation
import common.helpers.ResultCallbackTask

class HomeDtoCallback(
    val `$continuation`: CancellableContinuation<ResultState<HomeDto>>,
) : ResultCallbackTask<VolleyError>() {
    override fun onResult(err: VolleyError) {
        resumeWithError(err, this.`$continuation`)
    }
}
