/*
 * Error listener for a request awaiting CasinoMissionDetailsDto: the VolleyError it receives is
 * handed, together with the held continuation, to resumeWithError.
 */
package common.controllers.bonus

import BranoLio.ui.models.resumeWithError
import com.android.volley.VolleyError
import common.helpers.ResultCallbackTask
import com.selrinix.network.states.ResultState
import gr.valdelor.sportsbook.models.casinoMissions.dto.CasinoMissionDetailsDto
import kotlinx.coroutines.CancellableContinuation

class CasinoMissionDetailsCallback2(
    val continuation: CancellableContinuation<ResultState<CasinoMissionDetailsDto>>
): ResultCallbackTask<VolleyError>() {

    override fun onResult(error: VolleyError) {
        resumeWithError(error, continuation)
    }
}
