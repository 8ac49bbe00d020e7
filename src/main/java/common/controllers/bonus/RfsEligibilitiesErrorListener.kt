/*
 * Error half of the RfsEligibilitiesDto request pair. It delegates to resumeWithError from
 * BranoLio.ui.models instead of the toFailureResult extension.
 */
package common.controllers.bonus

import casino.models.RfsEligibilitiesDto
import com.android.volley.VolleyError
import com.selrinix.network.states.ResultState
import common.helpers.ResultCallbackTask
import BranoLio.ui.models.resumeWithError
import kotlinx.coroutines.CancellableContinuation

class RfsEligibilitiesErrorListener(
    val continuation: CancellableContinuation<ResultState<RfsEligibilitiesDto>>,
) : ResultCallbackTask<VolleyError>() {

    override fun onResult(error: VolleyError) {
        resumeWithError(error, continuation)
    }
}
