/*
 * Ends the suspension of a coroutine waiting for a casino tournament opt-in result by passing the
 * Volley error and the continuation to resumeWithError.
 */
package common.controllers.bonus

import com.android.volley.VolleyError
import com.selrinix.casino.network.model.CasinoTournamentOptInResponseDto
import com.selrinix.network.states.ResultState
import common.helpers.ResultCallbackTask
import BranoLio.ui.models.resumeWithError
import kotlinx.coroutines.CancellableContinuation

class TournamentOptInErrorHandler(
    private val continuation: CancellableContinuation<ResultState<CasinoTournamentOptInResponseDto>>
) : ResultCallbackTask<VolleyError>() {
    override fun onResult(error: VolleyError) {
        resumeWithError(error, continuation)
    }
}
