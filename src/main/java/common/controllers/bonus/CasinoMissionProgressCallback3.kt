package common.controllers.bonus

import BranoLio.ui.models.ModelUtils2
import com.android.volley.VolleyError
import com.selrinix.sportsbook.network.model.CasinoMissionProgressDto
import common.helpers.ResultCallbackTask
import com.selrinix.network.states.ResultState
import kotlinx.coroutines.CancellableContinuation

/**
 * Resumes a suspended mission progress call with a failure when Volley reports an error.
 */
class CasinoMissionProgressCallback3(
    val continuation: CancellableContinuation<ResultState<CasinoMissionProgressDto>>
): ResultCallbackTask<VolleyError>() {

    /**
     * Routed through the shared helper so the failure is wrapped the same way as the other casino
     * mission calls.
     */
    override fun onResult(error: VolleyError) {
        ModelUtils2.resumeWithError(error, continuation)
    }
}
