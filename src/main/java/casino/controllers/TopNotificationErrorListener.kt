/*
 * Turns a failed top notification request into a coroutine outcome: the VolleyError is converted
 * by Result.toFailureResult, and the continuation is resumed with the result.
 */
package casino.controllers

import kotlin.coroutines.resume
import com.android.volley.VolleyError
import com.selrinix.network.states.ResultState
import common.helpers.ResultCallbackTask
import common.helpers.extensions.toFailureResult
import common.models.TopNotificationDto
import kotlinx.coroutines.CancellableContinuation

/**
 * ResultCallbackTask error listener for top notification fetch operations.
 */
class TopNotificationErrorListener(
    private val continuation: CancellableContinuation<ResultState<TopNotificationDto>>,
) : ResultCallbackTask<Any?>() {
    override fun onResult(o: Any?) {
        // The cast throws if o is null or is not a VolleyError.
        val error = o as VolleyError
        continuation.resume(Result.toFailureResult(error))
    }
}
