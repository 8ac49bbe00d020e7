/*
 * Resumes a coroutine waiting for a DetailsDto with the failure result that toFailureResult builds
 * from a Volley error, and the target type comes from the continuation.
 */
package common.controllers.bonus

import com.android.volley.VolleyError
import com.selrinix.network.states.ResultState
import common.helpers.ResultCallbackTask
import common.helpers.extensions.toFailureResult
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import master.details.data.model.details.DetailsDto

class MasterDetailsErrorHandler(
    private val continuation: CancellableContinuation<ResultState<DetailsDto>>
) : ResultCallbackTask<VolleyError>() {
    override fun onResult(error: VolleyError) {
        continuation.resume(Result.toFailureResult(error))
    }
}
