/*
 * Resumes a suspended player protection activity request with an error state when Volley reports a
 * failure, carrying the HTTP status code as the exception message.
 */
package gr.valdelor.sportsbook.controllers

import com.android.volley.VolleyError
import com.selrinix.network.states.ResultState
import common.helpers.ResultCallbackTask
import common.models.PlayerProtectionActivityDto
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class StatusCodeErrorCallback(private val continuation: CancellableContinuation<ResultState<PlayerProtectionActivityDto>>) :
    ResultCallbackTask<VolleyError>() {

    /**
     * A null error or a null network response cuts the chain short; a 404 response, for example,
     * yields the message "404".
     */
    override fun onResult(error: VolleyError?) {
        // The message is the literal "null" when no status code is available
        continuation.resume(
            ResultState.ErrorState(
                Exception(
                    error
                        ?.networkResponse
                        ?.statusCode
                        .toString()
                )
            )
        )
    }
}
