/*
 * Handles a failed free-spin eligibility request by handing the Volley error and the continuation
 * the caller waits on to the shared resumeWithError helper.
 */
package common.controllers.bonus

import casino.models.RfsEligibilityDetailsDto
import com.android.volley.VolleyError
import com.selrinix.network.states.ResultState
import common.helpers.ResultCallbackTask
import BranoLio.ui.models.resumeWithError
import kotlinx.coroutines.CancellableContinuation

class RfsEligibilityErrorCallback(private val continuation: CancellableContinuation<ResultState<RfsEligibilityDetailsDto>>) :
    ResultCallbackTask<VolleyError>() {

    override fun onResult(error: VolleyError) {
        resumeWithError(error, continuation)
    }
}
