/*
 * Follows the same error path as DashboardListErrorHandler, but for a coroutine waiting for
 * dashboard section configs: onResult hands the Volley error and the continuation to
 * resumeWithError.
 */
package common.controllers.bonus

import com.android.volley.VolleyError
import com.selrinix.network.states.ResultState
import common.helpers.ResultCallbackTask
import ralmeTec.data.model.config.MyDashboardSectionConfigDto
import BranoLio.ui.models.resumeWithError
import kotlinx.coroutines.CancellableContinuation

class DashboardListErrorHandler2(
    private val continuation: CancellableContinuation<ResultState<List<MyDashboardSectionConfigDto>>>
) : ResultCallbackTask<VolleyError>() {
    override fun onResult(error: VolleyError) {
        resumeWithError(error, continuation)
    }

}
