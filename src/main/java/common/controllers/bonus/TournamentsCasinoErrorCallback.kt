/*
 * Resumes a coroutine waiting for CasinoDataModel tournament data with a failure state that
 * toFailureResult builds from the Volley error.
 */
package common.controllers.bonus

import com.android.volley.VolleyError
import com.selrinix.network.states.ResultState
import common.helpers.ResultCallbackTask
import common.helpers.extensions.toFailureResult
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import tournaments.casino.data.models.CasinoDataModel

class TournamentsCasinoErrorCallback(
    val continuation: CancellableContinuation<ResultState<CasinoDataModel>>
) : ResultCallbackTask<Any?>() {

    override fun onResult(error: Any?) {
        // The error must be a non-null VolleyError, because any other value makes the cast throw
        // instead of resuming.
        continuation.resume(Result.toFailureResult(error as VolleyError))
    }
}
