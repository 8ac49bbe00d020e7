/*
 * Treats a Volley error callback as the outcome of a request with no data, resuming the caller
 * with success or error according to the HTTP status code carried by the error.
 */
package common.controllers.bonus

import com.android.volley.VolleyError
import com.selrinix.network.states.ResultState
import common.helpers.ResultCallbackTask
import gr.valdelor.sportsbook.seri.base.ServerErrorException
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class UnitStatusCodeCallback(private val continuation: CancellableContinuation<ResultState<Unit>>) :
    ResultCallbackTask<VolleyError?>() {

    override fun onResult(e: VolleyError?) {
        // -1 stands for a missing error or network response, which lies outside 200..299 and
        // therefore ends as an error.
        val statusCode = e?.networkResponse?.statusCode ?: -1
        // A 2xx status reaching the error path still counts as success
        val resultState: ResultState<Unit> = if (statusCode in 200..299) {
            // For example, a status of 204 gives SuccessState(Unit), while 404 or -1 gives an
            // ErrorState that keeps the original error as its cause.
            ResultState.SuccessState(Unit)
        } else {
            ResultState.ErrorState(ServerErrorException(e?.message, e))
        }
        continuation.resume(resultState)
    }
}
