/*
 * Handles the failure path of the bets request, as the counterpart to BetsContinuation.
 */
package gr.valdelor.sportsbook.controllers

import com.android.volley.VolleyError
import com.selrinix.network.states.ResultState
import common.helpers.ResultCallbackTask
import gr.valdelor.sportsbook.myBets.models.BetsNetworkModel
import BranoLio.ui.models.resumeWithError

class BetsErrorContinuation(private val continuation: kotlinx.coroutines.CancellableContinuation<ResultState<BetsNetworkModel>>): ResultCallbackTask<VolleyError>() {
    override fun onResult(e: VolleyError?) {
        if (e != null) {
            resumeWithError(e, continuation)
        } else {
            // When no VolleyError arrives, the continuation still resumes with an ErrorState
            // carrying a fixed message, so the awaiting coroutine is not left suspended.
            continuation.resumeWith(Result.success(ResultState.ErrorState(Exception("VolleyError occurred"))))
        }
    }
}
