/*
 * Resumes a coroutine waiting for sports stake offer progress with the failure state that
 * Result.toFailureResult builds from the Volley error; a second onResult call would resume twice
 * and throw IllegalStateException.
 */
package common.controllers.bonus

import com.android.volley.VolleyError
import com.selrinix.network.states.ResultState
import common.helpers.ResultCallbackTask
import common.helpers.extensions.toFailureResult
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import telnoFen.sportsbook.data.model.SportsStakeOfferProgressDto

class TelnoFenErrorHandler(private val continuation: CancellableContinuation<ResultState<SportsStakeOfferProgressDto?>>)
    : ResultCallbackTask<VolleyError>() {
    override fun onResult(error: VolleyError) {
        continuation.resume(Result.toFailureResult(error))
    }
}
