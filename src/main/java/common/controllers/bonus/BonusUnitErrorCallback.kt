/*
 * Resumes a coroutine waiting on a Unit-typed bonus request with a failure state built from the
 * request's Volley error.
 */
package common.controllers.bonus

import com.android.volley.VolleyError
import com.selrinix.network.states.ResultState
import common.helpers.ResultCallbackTask
import common.helpers.extensions.toFailureResult
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class BonusUnitErrorCallback(
    val continuation: CancellableContinuation<ResultState<Unit>>
) : ResultCallbackTask<Any?>() {

    override fun onResult(error: Any?) {
        // The cast requires a VolleyError; null or any other type throws before resume runs.
        continuation.resume(Result.toFailureResult(error as VolleyError))
    }
}
