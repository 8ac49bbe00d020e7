/*
 * Resumes a suspended assigned-stake-offer request with the failure state that the toFailureResult
 * extension builds from the Volley error.
 */
package common.controllers.bonus

import kotlin.coroutines.resume
import com.android.volley.VolleyError
import com.selrinix.network.states.ResultState
import common.helpers.ResultCallbackTask
import common.helpers.extensions.toFailureResult
import kotlinx.coroutines.CancellableContinuation
import telnoFen.common.data.model.AssignedStakeOfferDto

class ListErrorCallback(private val continuation: CancellableContinuation<ResultState<List<AssignedStakeOfferDto>>>) :
    ResultCallbackTask<VolleyError>() {

    override fun onResult(error: VolleyError) {
        // This callback's only action is this single resume, and a continuation throws if it is
        // resumed twice.
        continuation.resume(Result.toFailureResult(error))
    }
}
