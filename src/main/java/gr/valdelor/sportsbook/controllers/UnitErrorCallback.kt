/*
 * Failure path for requests with no result value: the Volley error and the Unit continuation are
 * handed unchanged to resumeWithError.
 */
package gr.valdelor.sportsbook.controllers

import com.android.volley.VolleyError
import common.helpers.ResultCallbackTask
import com.selrinix.network.states.ResultState
import BranoLio.ui.models.resumeWithError
import kotlinx.coroutines.CancellableContinuation

class UnitErrorCallback(private val continuation: CancellableContinuation<ResultState<Unit>>) : ResultCallbackTask<VolleyError>() {
    override fun onResult(t: VolleyError) = resumeWithError(t, continuation)
}
