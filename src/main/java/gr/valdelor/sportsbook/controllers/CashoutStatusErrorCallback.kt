/*
 * Bridges a failed cashout status request back to the coroutine that awaits it, handing the Volley
 * error and that coroutine's continuation to the shared resumeWithError helper.
 */
package gr.valdelor.sportsbook.controllers

import com.android.volley.VolleyError
import common.helpers.ResultCallbackTask
import gr.valdelor.sportsbook.models.CashoutStatusDto
import com.selrinix.network.states.ResultState
import BranoLio.ui.models.resumeWithError
import kotlinx.coroutines.CancellableContinuation

internal class CashoutStatusErrorCallback(
    private val continuation: CancellableContinuation<ResultState<CashoutStatusDto>>
) : ResultCallbackTask<VolleyError>() {

    override fun onResult(t: VolleyError) {
        resumeWithError(t, continuation)
    }
}
