/*
 * Error path for a request with no result value: the non-null Volley error and the waiting Unit
 * continuation are passed to resumeWithError.
 */
package gr.valdelor.sportsbook.controllers

import com.android.volley.VolleyError
import common.helpers.ResultCallbackTask
import com.selrinix.network.states.ResultState
import BranoLio.ui.models.resumeWithError
import kotlinx.coroutines.CancellableContinuation

internal class UnitVolleyErrorCallback(
    private val continuation: CancellableContinuation<ResultState<Unit>>,
) : ResultCallbackTask<VolleyError>() {
    override fun onResult(t: VolleyError) = resumeWithError(t, continuation)
}
