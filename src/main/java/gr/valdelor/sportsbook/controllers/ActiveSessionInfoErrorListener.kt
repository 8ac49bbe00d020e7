/*
 * Turns a Volley failure into an ErrorState and hands it to the suspended coroutine through
 * Result.success, so the awaiting code gets a value to branch on rather than an exception thrown
 * at its suspension point.
 */
package gr.valdelor.sportsbook.controllers

import com.android.volley.VolleyError
import com.selrinix.network.states.ResultState
import common.helpers.ResultCallbackTask
import common.models.ActiveSessionInfoDto
import kotlin.Result
import kotlinx.coroutines.CancellableContinuation

class ActiveSessionInfoErrorListener(private val continuation: CancellableContinuation<ResultState<ActiveSessionInfoDto>>) :
    ResultCallbackTask<VolleyError?>() {
    override fun onResult(data: VolleyError?) {
        // The state holds a new Exception with no message, and nothing from the incoming error is
        // copied into it.
        continuation.resumeWith(Result.success(ResultState.ErrorState(exception = Exception())))
    }
}
