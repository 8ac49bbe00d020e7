/*
 * Resumes a coroutine waiting for PandoraTournamentsDto with an error state that wraps the Volley
 * failure in ServerErrorException.
 */
package common.controllers.bonus

import com.android.volley.VolleyError
import com.selrinix.network.states.ResultState
import common.helpers.ResultCallbackTask
import gr.valdelor.sportsbook.seri.base.ServerErrorException
import gr.valdelor.sportsbook.seri.data.PandoraTournamentsDto
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class SeriServerErrorCallback(
    val continuation: CancellableContinuation<ResultState<PandoraTournamentsDto>>
) : ResultCallbackTask<Any?>() {

    override fun onResult(error: Any?) {
        // The nullable cast admits a null error, so the exception then gets a null message and a
        // null wrapped error.
        val volleyError = error as VolleyError?
        continuation.resume(ResultState.ErrorState(ServerErrorException(volleyError?.message, volleyError)))
    }
}
