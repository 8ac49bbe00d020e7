package common.controllers.bonus

import com.android.volley.VolleyError
import com.selrinix.network.states.ResultState
import common.helpers.ResultCallbackTask
import common.helpers.extensions.toFailureResult
import kotlinx.coroutines.CancellableContinuation
import telnoFen.common.data.model.AssignedStakeOfferDto

/**
 * Error side of the assigned stake offers request: the Volley error becomes a failure result for
 * the awaiting coroutine.
 */
class ListErrorCallback(private val continuation: CancellableContinuation<ResultState<List<AssignedStakeOfferDto>>>) :
    ResultCallbackTask<VolleyError>() {

    override fun onResponse(error: VolleyError) {
        continuation.resumeWith(Result.toFailureResult(error))
    }
}
