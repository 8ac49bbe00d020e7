/*
 * Resumes a suspended sports stake-offer progress request with a failure state built by
 * toFailureResult from the Volley error received in onResult.
 */
package common.controllers.bonus

import com.android.volley.VolleyError
import com.selrinix.network.states.ResultState
import common.helpers.ResultCallbackTask
import common.helpers.extensions.toFailureResult
import telnoFen.sportsbook.data.model.SportsStakeOfferProgressDto
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class SportsbookErrorCallback2(private val continuation: CancellableContinuation<ResultState<SportsStakeOfferProgressDto>>) : ResultCallbackTask<Any?>() {
    override fun onResult(result: Any?) {
        // A null or non-VolleyError result throws at this cast, so the continuation is not
        // resumed.
        val errorState = Result.toFailureResult<SportsStakeOfferProgressDto>(result as VolleyError)
        continuation.resume(errorState)
    }
}
