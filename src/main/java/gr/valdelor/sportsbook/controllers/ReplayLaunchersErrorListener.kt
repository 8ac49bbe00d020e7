/*
 * Resumes the replay launchers coroutine with an ErrorState whenever Volley reports a failure,
 * delivered through Result.success so the caller reads it as a value.
 */
package gr.valdelor.sportsbook.controllers

import com.android.volley.VolleyError
import com.selrinix.network.states.ResultState
import common.helpers.ResultCallbackTask
import common.models.ReplayLaunchersDto
import kotlin.Result
import kotlinx.coroutines.CancellableContinuation

class ReplayLaunchersErrorListener(private val continuation: CancellableContinuation<ResultState<ReplayLaunchersDto>>) :
    ResultCallbackTask<VolleyError>() {
    override fun onResult(data: VolleyError) {
        // The state gets a new Exception with no message, and nothing from the VolleyError is
        // kept.
        continuation.resumeWith(Result.success(ResultState.ErrorState(exception = Exception())))
    }
}
