/*
 * Handles a self-exclusion request failure: a non-null Volley error is passed to resumeWithError,
 * and a null one still resumes the coroutine with a message-less error state.
 */
package gr.valdelor.sportsbook.controllers

import com.android.volley.VolleyError
import com.selrinix.network.states.ResultState
import com.selrinix.sportsbook.network.model.SelfExclusionHolderDto
import common.helpers.ResultCallbackTask
import BranoLio.ui.models.resumeWithError
import kotlinx.coroutines.CancellableContinuation

class SelfExclusionCallback(private val continuation: CancellableContinuation<ResultState<SelfExclusionHolderDto>>) : ResultCallbackTask<VolleyError?>() {
    override fun onResult(t: VolleyError?) {
        if (t != null) {
            resumeWithError(t, continuation)
            return
        }
        continuation.resumeWith(Result.success(ResultState.ErrorState(Exception())))
    }
}
