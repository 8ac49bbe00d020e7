/*
 * Converts a quick deposit availability failure into an ErrorState and resumes the waiting
 * coroutine with it as a value through Result.success.
 */
package gr.valdelor.sportsbook.controllers

import com.android.volley.VolleyError
import com.selrinix.network.states.ResultState
import com.selrinix.sportsbook.network.model.QuickDepositAvailabilityDto
import common.helpers.ResultCallbackTask
import kotlin.Result
import kotlinx.coroutines.CancellableContinuation

internal class QuickDepositAvailabilityErrorListener(private val continuation: CancellableContinuation<ResultState<QuickDepositAvailabilityDto>>) :
    ResultCallbackTask<VolleyError?>() {
    /**
     * An error carrying an HTTP response with status 404 gives an exception whose message is
     * "404". An error without a network response keeps its own message, which may be null. A null
     * error gives an Exception with a null message.
     */
    override fun onResult(data: VolleyError?) {
        // Uses the network response's value as message when present, else the error's own message
        continuation.resumeWith(Result.success(ResultState.ErrorState(exception = Exception(if (data == null || data.networkResponse == null) data?.message else data.networkResponse.statusCode.toString()))))
    }
}
