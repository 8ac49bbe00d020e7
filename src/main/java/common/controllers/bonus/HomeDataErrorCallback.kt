/*
 * Resumes a coroutine that awaits MasterV2HomeDto home data with a failure state derived from the
 * request's Volley error.
 */
package common.controllers.bonus

import com.android.volley.VolleyError
import com.selrinix.network.states.ResultState
import common.helpers.ResultCallbackTask
import common.helpers.extensions.toFailureResult
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import master.home.data.model.MasterV2HomeDto

class HomeDataErrorCallback(
    val continuation: CancellableContinuation<ResultState<MasterV2HomeDto>>
) : ResultCallbackTask<Any?>() {

    override fun onResult(error: Any?) {
        // Only a VolleyError is accepted; null or another type makes the cast throw, and the
        // continuation is not resumed.
        continuation.resume(Result.toFailureResult(error as VolleyError))
    }
}
