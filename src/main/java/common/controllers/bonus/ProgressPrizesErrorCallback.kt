/*
 * Resumes a coroutine waiting for ProgressPrizesDto with an error state that wraps the Volley
 * failure in ServerErrorException.
 */
package common.controllers.bonus

import com.android.volley.VolleyError
import com.selrinix.network.states.ResultState
import common.helpers.ResultCallbackTask
import gr.valdelor.sportsbook.seri.base.ServerErrorException
import gr.valdelor.sportsbook.seri.data.progress_prizes.ProgressPrizesDto
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class ProgressPrizesErrorCallback(
    val continuation: CancellableContinuation<ResultState<ProgressPrizesDto>>
) : ResultCallbackTask<Any?>() {

    override fun onResult(error: Any?) {
        // A null error is accepted here, which leaves both the message and the wrapped error null
        // in the exception.
        val volleyError = error as VolleyError?
        continuation.resume(ResultState.ErrorState(ServerErrorException(volleyError?.message, volleyError)))
    }
}
