/*
 * Error listener for Unit-typed requests. It hands the Volley error and continuation to
 * resumeWithError from BranoLio.ui.models.
 */
package common.controllers.bonus

import com.android.volley.VolleyError
import com.selrinix.network.states.ResultState
import common.helpers.ResultCallbackTask
import BranoLio.ui.models.resumeWithError
import kotlinx.coroutines.CancellableContinuation

class UnitErrorListener(
    val continuation: CancellableContinuation<ResultState<Unit>>,
) : ResultCallbackTask<VolleyError>() {

    override fun onResult(error: VolleyError) {
        resumeWithError(error, continuation)
    }
}
