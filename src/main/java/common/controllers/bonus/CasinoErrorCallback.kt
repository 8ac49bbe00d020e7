/*
 * Resumes a suspended casino stake-offer progress request with a failure state built by
 * toFailureResult from the Volley error given to onResult.
 */
package common.controllers.bonus

import com.android.volley.VolleyError
import com.selrinix.network.states.ResultState
import common.helpers.ResultCallbackTask
import common.helpers.extensions.toFailureResult
import telnoFen.casino.data.model.CasinoStakeOfferProgressDto
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class CasinoErrorCallback(private val continuation: CancellableContinuation<ResultState<CasinoStakeOfferProgressDto>>): ResultCallbackTask<Any?>() {
    override fun onResult(result: Any?) {
        // The cast is non-null, so a null or non-VolleyError result throws here instead of
        // resuming.
        val errorState = Result.toFailureResult<CasinoStakeOfferProgressDto>(result as VolleyError)
        continuation.resume(errorState)
    }
}
