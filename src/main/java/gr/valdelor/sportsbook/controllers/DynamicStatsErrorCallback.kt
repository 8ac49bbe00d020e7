/*
 * Resumes a suspended dynamic stats request with an error state whenever Volley reports a failure.
 */
package gr.valdelor.sportsbook.controllers

import com.android.volley.VolleyError
import com.selrinix.network.states.ResultState
import com.selrinix.sportsbook.network.model.DynamicStatsDto
import common.helpers.ResultCallbackTask
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class DynamicStatsErrorCallback(private val continuation: CancellableContinuation<ResultState<DynamicStatsDto>>) :
    ResultCallbackTask<VolleyError>() {

    override fun onResult(error: VolleyError?) {
        // The Volley error is wrapped as the cause of a new Exception, and the cause is simply
        // absent when the error is null.
        val volleyError = Exception(error)
        continuation.resume(ResultState.ErrorState(volleyError))
    }
}
