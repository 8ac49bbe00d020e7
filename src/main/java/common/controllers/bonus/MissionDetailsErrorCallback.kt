/*
 * Handles a failed mission-details request by handing the Volley error and the continuation the
 * caller waits on to the shared resumeWithError helper.
 */
package common.controllers.bonus

import com.android.volley.VolleyError
import com.selrinix.network.states.ResultState
import com.selrinix.sportsbook.network.model.SbMissionDetailsDto
import common.helpers.ResultCallbackTask
import BranoLio.ui.models.resumeWithError
import kotlinx.coroutines.CancellableContinuation

class MissionDetailsErrorCallback(private val continuation: CancellableContinuation<ResultState<SbMissionDetailsDto>>) :
    ResultCallbackTask<VolleyError>() {

    override fun onResult(error: VolleyError) {
        resumeWithError(error, continuation)
    }
}
