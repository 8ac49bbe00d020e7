/*
 * Resumes a coroutine waiting on a Unit-typed rewards request with a failure state built from the
 * Volley error.
 */
package common.controllers.bonus

import com.android.volley.VolleyError
import com.selrinix.network.states.ResultState
import common.helpers.ResultCallbackTask
import common.helpers.extensions.toFailureResult
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class RewardsUnitErrorCallback(
    val continuation: CancellableContinuation<ResultState<Unit>>
) : ResultCallbackTask<Any?>() {

    override fun onResult(error: Any?) {
        // A null argument or one that is not a VolleyError throws on the cast before resume runs.
        continuation.resume(Result.toFailureResult(error as VolleyError))
    }
}
