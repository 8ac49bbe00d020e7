/*
 * Resumes a suspended stories request with an error state wrapping a plain Exception that carries
 * the Volley error's message.
 */
package common.controllers.bonus

import com.android.volley.VolleyError
import com.selrinix.network.states.ResultState
import common.helpers.ResultCallbackTask
import stories.data.response.StoriesDto
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class StoriesErrorCallback(private val continuation: CancellableContinuation<ResultState<StoriesDto>>): ResultCallbackTask<Any?>() {
    override fun onResult(result: Any?) {
        // A VolleyError without a message still resumes as an error, just with a blank message and
        // no cause attached.
        val errorState = ResultState.ErrorState<StoriesDto>(Exception((result as VolleyError).message
                ?: ""))
        continuation.resume(errorState)
    }
}
