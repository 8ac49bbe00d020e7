/*
 * Resumes a suspended request that returns no data with the failure state that toFailureResult
 * builds from the Volley error.
 */
package common.controllers.bonus

import kotlin.coroutines.resume
import com.android.volley.VolleyError
import com.selrinix.network.states.ResultState
import common.helpers.ResultCallbackTask
import common.helpers.extensions.toFailureResult
import kotlinx.coroutines.CancellableContinuation

class UnitErrorCallback(private val continuation: CancellableContinuation<ResultState<Unit>>) :
    ResultCallbackTask<VolleyError>() {

    override fun onResult(error: VolleyError) {
        continuation.resume(Result.toFailureResult(error))
    }
}
