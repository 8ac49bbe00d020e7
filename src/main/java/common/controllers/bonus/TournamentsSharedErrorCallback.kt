/*
 * Resumes a coroutine waiting for shared TournamentsHomeDto data with a failure state built from
 * the request's Volley error.
 */
package common.controllers.bonus

import com.android.volley.VolleyError
import com.selrinix.network.states.ResultState
import common.helpers.ResultCallbackTask
import common.helpers.extensions.toFailureResult
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import tournaments.shared.data.models.TournamentsHomeDto

class TournamentsSharedErrorCallback(
    val continuation: CancellableContinuation<ResultState<TournamentsHomeDto>>
) : ResultCallbackTask<Any?>() {

    override fun onResult(error: Any?) {
        // A null error or a non-Volley error fails the cast and throws, so the coroutine is not
        // resumed.
        continuation.resume(Result.toFailureResult(error as VolleyError))
    }
}
