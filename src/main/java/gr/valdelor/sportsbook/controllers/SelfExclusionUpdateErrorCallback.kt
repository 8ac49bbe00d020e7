/*
 * Resumes a suspended self-exclusion update request on a Volley failure, with a fallback for when
 * no error object is passed.
 */
package gr.valdelor.sportsbook.controllers

import com.android.volley.VolleyError
import com.selrinix.network.states.ResultState
import com.selrinix.sportsbook.network.model.SelfExclusionUpdateDto
import common.helpers.ResultCallbackTask
import BranoLio.ui.models.resumeWithError
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class SelfExclusionUpdateErrorCallback(private val continuation: CancellableContinuation<ResultState<SelfExclusionUpdateDto>>) : ResultCallbackTask<VolleyError>() {

    override fun onResult(error: VolleyError?) {
        // A non-null error goes to resumeWithError; a null one resumes with an error state that
        // has no message.
        error
            ?.let { resumeWithError(it, continuation) }
            ?: run { continuation.resume(ResultState.ErrorState(Exception())) }
    }
}
