/*
 * Resumes a suspended sportsbook stake-offer request with the failure state that toFailureResult
 * builds from the Volley error.
 */
package common.controllers.bonus

import kotlin.coroutines.resume
import com.android.volley.VolleyError
import com.selrinix.network.states.ResultState
import common.helpers.ResultCallbackTask
import common.helpers.extensions.toFailureResult
import kotlinx.coroutines.CancellableContinuation
import telnoFen.sportsbook.data.model.SportsStakeOfferDto

class SportsbookErrorCallback(private val continuation: CancellableContinuation<ResultState<SportsStakeOfferDto>>) :
    ResultCallbackTask<VolleyError>() {

    override fun onResult(error: VolleyError) {
        // Resume is called exactly once here, because a second resume on the same continuation
        // would throw.
        continuation.resume(Result.toFailureResult(error))
    }
}
