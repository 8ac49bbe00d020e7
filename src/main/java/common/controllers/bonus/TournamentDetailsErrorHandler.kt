/*
 * Resumes a coroutine waiting for tournament home details with the failure state that
 * Result.toFailureResult builds from the Volley error, so the awaiting code sees a ResultState
 * instead of an exception.
 */
package common.controllers.bonus

import com.android.volley.VolleyError
import com.selrinix.network.states.ResultState
import common.helpers.ResultCallbackTask
import common.helpers.extensions.toFailureResult
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import tournaments.shared.data.models.TournamentsHomeDto

class TournamentDetailsErrorHandler(private val continuation: CancellableContinuation<ResultState<TournamentsHomeDto?>>)
    : ResultCallbackTask<VolleyError>() {
    override fun onResult(error: VolleyError) {
        continuation.resume(Result.toFailureResult(error))
    }

}
