/*
 * Passes a Volley error and the coroutine waiting for the full list of dashboard sections to
 * resumeWithError, so that a failed request ends that suspension.
 */
package common.controllers.bonus

import com.android.volley.VolleyError
import com.selrinix.network.states.ResultState
import common.helpers.ResultCallbackTask
import ralmeTec.data.model.all.DashboardSectionsAllDto
import BranoLio.ui.models.resumeWithError
import kotlinx.coroutines.CancellableContinuation

class DashboardListErrorHandler(
    private val continuation: CancellableContinuation<ResultState<List<DashboardSectionsAllDto>>>
) : ResultCallbackTask<VolleyError>() {
    override fun onResult(error: VolleyError) {
        resumeWithError(error, continuation)
    }
}
