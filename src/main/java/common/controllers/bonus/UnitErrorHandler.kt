/*
 * Resumes a coroutine whose request has no result value, typed ResultState<Unit?>, with the
 * failure state that Result.toFailureResult builds from the Volley error.
 */
package common.controllers.bonus

import com.android.volley.VolleyError
import com.selrinix.network.states.ResultState
import common.helpers.ResultCallbackTask
import common.helpers.extensions.toFailureResult
import kotlin.Unit
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class UnitErrorHandler(private val continuation: CancellableContinuation<ResultState<Unit?>>)
    : ResultCallbackTask<VolleyError>() {
    override fun onResult(error: VolleyError) {
        continuation.resume(Result.toFailureResult(error))
    }

}
