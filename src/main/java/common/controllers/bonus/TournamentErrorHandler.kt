/*
 * Converts a Volley error into a failed ResultState for a tournament and resumes the waiting
 * coroutine with it, which ends the suspension on the error path.
 */
package common.controllers.bonus

import com.android.volley.VolleyError
import com.selrinix.network.states.ResultState
import common.helpers.ResultCallbackTask
import common.helpers.extensions.toFailureResult
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import tournaments.shared.data.models.TournamentDto

class TournamentErrorHandler(
    private val continuation: CancellableContinuation<ResultState<TournamentDto>>
) : ResultCallbackTask<VolleyError>() {

    override fun onResult(error: VolleyError) {
        // The declared type pins the type parameter of toFailureResult to TournamentDto.
        val failure: ResultState<TournamentDto> = Result.toFailureResult(error)
        continuation.resume(failure)
    }
}
