/*
 * Resumes the replays coroutine with an ErrorState on any Volley failure, as a value through
 * Result.success.
 */
package gr.valdelor.sportsbook.controllers

import com.android.volley.VolleyError
import com.selrinix.network.states.ResultState
import common.helpers.ResultCallbackTask
import common.models.ReplaysDto
import kotlin.Result
import kotlinx.coroutines.CancellableContinuation

class ReplaysErrorListener(private val continuation: CancellableContinuation<ResultState<ReplaysDto>>) :
    ResultCallbackTask<VolleyError>() {
    override fun onResult(data: VolleyError) {
        // The exception stored in the state is new and empty, so the error's message and status
        // are not available to the caller.
        continuation.resumeWith(Result.success(ResultState.ErrorState(exception = Exception())))
    }
}
