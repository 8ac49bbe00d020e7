/*
 * Resumes a suspended odds-change request with an ErrorState when Volley reports a failure, so the
 * caller receives a value rather than an exception.
 */
package gr.valdelor.sportsbook.controllers

import com.android.volley.VolleyError
import com.selrinix.network.states.ResultState
import common.helpers.ResultCallbackTask
import common.models.OddsChangeDto
import kotlin.Result
import kotlinx.coroutines.CancellableContinuation

internal class OddsChangeErrorCallback(private val continuation: CancellableContinuation<ResultState<OddsChangeDto>>) : ResultCallbackTask<VolleyError>() {
    override fun onResult(result: VolleyError?) {
        val volleyError = result

        // Uses the Volley message, or an empty string when the error or its message is null.
        continuation.resumeWith(Result.success(ResultState.ErrorState(
            Exception(volleyError?.message ?: "")
        )))
    }
}
