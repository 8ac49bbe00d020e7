/*
 * Resumes a suspended participate action request with a failure state built from the network error
 * by the toFailureResult extension.
 */
package common.controllers.bonus

import com.android.volley.VolleyError
import com.selrinix.network.states.ResultState
import common.helpers.ResultCallbackTask
import common.helpers.extensions.toFailureResult
import ralmeTec.data.model.all.ParticipateActionDto
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class DashboardErrorCallback(private val continuation: CancellableContinuation<ResultState<ParticipateActionDto?>>): ResultCallbackTask<VolleyError>() {
    override fun onResult(error: VolleyError) {
        // Unlike some other error callbacks here, the error parameter is non-null.
        continuation.resume(Result.toFailureResult(error))
    }
}
