/*
 * Resumes a suspended betslip-details request with an ErrorState when Volley fails, so the caller
 * gets a value rather than an exception.
 */
package gr.valdelor.sportsbook.controllers

import com.android.volley.VolleyError
import com.selrinix.network.states.ResultState
import common.helpers.ResultCallbackTask
import gr.valdelor.sportsbook.betslip.model.SavedBetslipsDto
import kotlin.Result
import kotlinx.coroutines.CancellableContinuation

internal class SavedBetslipsErrorCallback2(private val continuation: CancellableContinuation<ResultState<SavedBetslipsDto>>) : ResultCallbackTask<VolleyError>()  {
    override fun onResult(result: VolleyError?) {
        val volleyError = result

        // Falls back to an empty message when the error or its message is null.
        continuation.resumeWith(Result.success(ResultState.ErrorState(
            Exception(volleyError?.message ?: "")
        )))
    }
}
