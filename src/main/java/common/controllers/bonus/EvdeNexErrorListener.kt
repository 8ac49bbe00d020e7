/*
 * Error half of the CanCancelDto request pair. It resumes the waiting coroutine with the result
 * toFailureResult builds from the Volley error.
 */
package common.controllers.bonus

import evdeNex.data.CanCancelDto
import com.android.volley.VolleyError
import com.selrinix.network.states.ResultState
import common.helpers.ResultCallbackTask
import common.helpers.extensions.toFailureResult
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class EvdeNexErrorListener(
    val continuation: CancellableContinuation<ResultState<CanCancelDto>>,
) : ResultCallbackTask<VolleyError>() {

    override fun onResult(error: VolleyError) {
        continuation.resume(Result.toFailureResult(error))
    }
}
