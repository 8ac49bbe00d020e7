/*
 * Resumes a suspended saved-betslip load with an ErrorState when Volley reports a failure, so the
 * awaiting coroutine gets a value, not a thrown exception.
 */
package gr.valdelor.sportsbook.controllers

import com.android.volley.VolleyError
import com.selrinix.network.states.ResultState
import common.helpers.ResultCallbackTask
import gr.valdelor.sportsbook.betslip.model.SavedBetslipsDto
import kotlin.Result
import kotlinx.coroutines.CancellableContinuation

internal class SavedBetslipsErrorCallback(private val continuation: CancellableContinuation<ResultState<SavedBetslipsDto>>) : ResultCallbackTask<VolleyError>()  {
    override fun onResult(result: VolleyError?) {
        val volleyError = result

        // An empty message is used when the error or its message is null.
        continuation.resumeWith(Result.success(ResultState.ErrorState(
            Exception(volleyError?.message ?: "")
        )))
    }
}
