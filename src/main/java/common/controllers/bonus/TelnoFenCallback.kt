/*
 * Error listener for a request awaiting CasinoStakeOfferProgressDto: toFailureResult converts the
 * VolleyError into a failure ResultState, and the continuation resumes with it directly, as in the
 * CyroVanDto callback.
 */
package common.controllers.bonus

import kotlin.coroutines.resume
import com.android.volley.VolleyError
import com.selrinix.network.states.ResultState
import common.helpers.ResultCallbackTask
import common.helpers.extensions.toFailureResult
import kotlin.Result
import kotlinx.coroutines.CancellableContinuation
import telnoFen.casino.data.model.CasinoStakeOfferProgressDto

class TelnoFenCallback(
    val continuation: CancellableContinuation<ResultState<CasinoStakeOfferProgressDto>>
): ResultCallbackTask<VolleyError>() {

    override fun onResult(error: VolleyError) {
        continuation.resume(Result.toFailureResult(error))
    }
}
