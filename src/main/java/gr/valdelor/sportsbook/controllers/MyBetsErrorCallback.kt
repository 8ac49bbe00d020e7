/*
 * Resumes a waiting bets request with an error state when the network call fails.
 */
package gr.valdelor.sportsbook.controllers

import com.android.volley.VolleyError
import common.helpers.ResultCallbackTask
import com.selrinix.network.states.ResultState
import gr.valdelor.sportsbook.myBets.models.BetsNetworkModel
import kotlinx.coroutines.CancellableContinuation

internal class MyBetsErrorCallback(
    private val continuation: CancellableContinuation<ResultState<BetsNetworkModel>>
) : ResultCallbackTask<VolleyError?>() {
    override fun onResult(t: VolleyError?) {
        continuation.resumeWith(
            Result.success(
                ResultState.ErrorState<BetsNetworkModel>(
                    t ?: Exception("VolleyError occurred")
                )
            )
        )
    }
}
