/*
 * Handles a failed loyalty in-game request by handing the Volley error and the continuation the
 * caller waits on to the shared resumeWithError helper.
 */
package common.controllers.bonus

import casino.models.LoyaltyInGameDto
import com.android.volley.VolleyError
import com.selrinix.network.states.ResultState
import common.helpers.ResultCallbackTask
import BranoLio.ui.models.resumeWithError
import kotlinx.coroutines.CancellableContinuation

class LoyaltyInGameErrorCallback(private val continuation: CancellableContinuation<ResultState<LoyaltyInGameDto>>) :
    ResultCallbackTask<VolleyError>() {

    override fun onResult(error: VolleyError) {
        resumeWithError(error, continuation)
    }
}
