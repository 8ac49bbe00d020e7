/*
 * Resumes a For You events coroutine with the ResultState that the toFailureResult extension on
 * Result's companion builds from the error. Result.success delivers this failure as a value rather
 * than throwing it into the awaiting code.
 */
package gr.valdelor.sportsbook.controllers

import com.android.volley.VolleyError
import com.selrinix.network.states.ResultState
import common.helpers.ResultCallbackTask
import common.helpers.extensions.toFailureResult
import gr.valdelor.sportsbook.foryou.model.events.data.ForYouEventsDto
import kotlinx.coroutines.CancellableContinuation

class ForYouEventsErrorListener(private val continuation: CancellableContinuation<ResultState<ForYouEventsDto>>) : ResultCallbackTask<VolleyError>() {
    override fun onResult(error: VolleyError) {
        continuation.resumeWith(Result.success(Result.toFailureResult(error)))
    }
}
