/*
 * Resumes a suspended risk level request on a Volley failure, with a fallback for when no error
 * object arrives.
 */
package gr.valdelor.sportsbook.controllers

import com.android.volley.VolleyError
import com.selrinix.network.states.ResultState
import common.helpers.ResultCallbackTask
import common.services.responsible_gaming.risk_level.model.RgpaActionsDto
import BranoLio.ui.models.resumeWithError
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class RiskLevelErrorCallback(private val continuation: CancellableContinuation<ResultState<RgpaActionsDto>>) :
    ResultCallbackTask<VolleyError>() {

    override fun onResult(error: VolleyError?) {
        // A present error goes to resumeWithError; a null one falls back to an error state with no
        // message.
        error
            ?.let { resumeWithError(it, continuation) }
            ?: run { continuation.resume(ResultState.ErrorState(Exception())) }
    }
}
