/*
 * Resumes a For You bets coroutine with the ResultState that the toFailureResult extension on
 * Result's companion builds from the error. Wrapping it in Result.success delivers the failure as
 * a value, so no exception is thrown at the suspension point.
 */
package gr.valdelor.sportsbook.controllers

import com.android.volley.VolleyError
import com.selrinix.network.states.ResultState
import common.helpers.ResultCallbackTask
import common.helpers.extensions.toFailureResult
import gr.valdelor.sportsbook.foryou.model.bets.data.ForYouBetsDto
import kotlinx.coroutines.CancellableContinuation

class ForYouBetsErrorListener(private val continuation: CancellableContinuation<ResultState<ForYouBetsDto>>) : ResultCallbackTask<VolleyError>() {
    override fun onResult(error: VolleyError) {
        continuation.resumeWith(Result.success(Result.toFailureResult(error)))
    }
}
