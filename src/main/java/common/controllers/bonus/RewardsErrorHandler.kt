/*
 * Resumes a coroutine waiting for active reward details with the failure state that
 * Result.toFailureResult builds from the Volley error, so the caller receives a ResultState rather
 * than an exception.
 */
package common.controllers.bonus

import com.android.volley.VolleyError
import com.selrinix.network.states.ResultState
import common.helpers.ResultCallbackTask
import common.helpers.extensions.toFailureResult
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import elreLio.data.models.MyActiveRewardDetailsDto

class RewardsErrorHandler(private val continuation: CancellableContinuation<ResultState<MyActiveRewardDetailsDto?>>)
    : ResultCallbackTask<VolleyError>() {
    override fun onResult(error: VolleyError) {
        continuation.resume(Result.toFailureResult(error))
    }

}
