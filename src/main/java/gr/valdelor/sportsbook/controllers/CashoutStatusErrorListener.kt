/*
 * Resumes a suspended cashout status request with an ErrorState that carries the Volley failure
 * itself. VolleyError is an Exception subclass, so it can be stored as the exception directly.
 */
package gr.valdelor.sportsbook.controllers

import com.android.volley.VolleyError
import com.selrinix.network.states.ResultState
import common.helpers.ResultCallbackTask
import gr.valdelor.sportsbook.models.CashoutStatusDto
import kotlin.Result
import kotlinx.coroutines.CancellableContinuation

class CashoutStatusErrorListener(
    private val continuation: CancellableContinuation<ResultState<CashoutStatusDto>>
) : ResultCallbackTask<VolleyError?>() {

    override fun onResult(data: VolleyError?) {
        // A null error falls back to a generic Exception, so the state never holds a null
        // exception.
        continuation.resumeWith(Result.success(ResultState.ErrorState(
                exception = data ?: Exception("VolleyError occurred"))))
    }
}
