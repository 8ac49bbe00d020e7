/*
 * Resumes a coroutine waiting for dashboard data with the failure state that
 * Result.toFailureResult builds from the Volley error, so the awaiting code sees a ResultState
 * instead of a thrown exception.
 */
package common.controllers.bonus

import com.android.volley.VolleyError
import com.selrinix.network.states.ResultState
import common.helpers.ResultCallbackTask
import common.helpers.extensions.toFailureResult
import ralmeTec.data.model.all.DashboardDataSource
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class DashboardErrorHandler(private val continuation: CancellableContinuation<ResultState<DashboardDataSource>>)
    : ResultCallbackTask<VolleyError>() {
    override fun onResult(error: VolleyError) {
        continuation.resume(Result.toFailureResult(error))
    }
}
