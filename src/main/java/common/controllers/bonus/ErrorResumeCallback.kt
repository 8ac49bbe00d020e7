/*
 * Adapts a failure callback to a coroutine: the result is cast to VolleyError, which throws
 * ClassCastException for anything else, and then passed with the continuation to resumeWithError.
 */
package common.controllers.bonus

import BranoLio.ui.models.resumeWithError
import com.android.volley.VolleyError
import com.selrinix.network.states.ResultState
import com.selrinix.sportsbook.network.model.CasinoMissionProgressDto
import common.helpers.SuccessCallback
import kotlinx.coroutines.CancellableContinuation

class ErrorResumeCallback(
    @JvmField val continuation: CancellableContinuation<ResultState<CasinoMissionProgressDto>>,
) : SuccessCallback<Any?>() {
    override fun onResult(result: Any?) {
        resumeWithError(result as VolleyError, continuation)
    }
}
