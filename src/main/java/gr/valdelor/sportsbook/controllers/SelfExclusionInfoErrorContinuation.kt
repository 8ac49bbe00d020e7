/*
 * Error listener for the self-exclusion info request: a non-null network error goes, with the
 * continuation, to ModelUtils2.resumeWithError, while a null one resumes directly.
 */
package gr.valdelor.sportsbook.controllers

import com.android.volley.VolleyError
import com.selrinix.network.states.ResultState
import common.helpers.ResultCallback
import common.models.SelfExclusionPreConfirmationInfoDto
import BranoLio.ui.models.ModelUtils2
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class SelfExclusionInfoErrorContinuation(private val continuation: CancellableContinuation<ResultState<SelfExclusionPreConfirmationInfoDto>>) : ResultCallback<VolleyError?>() {

    override fun onResult(t: VolleyError?) {
        t?.let { volleyError ->
            ModelUtils2.resumeWithError(volleyError, continuation)
        } ?: run {
            // Without an error object there is nothing to hand to ModelUtils2, so a message-less
            // exception resumes the coroutine with an error state.
            continuation.resume(ResultState.ErrorState(Exception()))
        }
    }
}
