/*
 * Error half of the PastDto request pair. It resumes the suspended coroutine with the failure
 * result that toFailureResult builds from the Volley error.
 */
package common.controllers.bonus

import com.android.volley.VolleyError
import com.selrinix.network.states.ResultState
import common.helpers.ResultCallbackTask
import common.helpers.extensions.toFailureResult
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import tournaments.shared.data.models.PastDto

class TournamentErrorListener(
    val continuation: CancellableContinuation<ResultState<PastDto>>,
) : ResultCallbackTask<VolleyError>() {

    override fun onResult(error: VolleyError) {
        continuation.resume(Result.toFailureResult(error))
    }
}
