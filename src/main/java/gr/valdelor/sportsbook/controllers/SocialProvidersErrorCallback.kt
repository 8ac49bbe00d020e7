/*
 * Resumes a waiting social providers request with an error state: the Volley error, itself an
 * Exception, is used directly, and a null error is replaced by a plain Exception.
 */
package gr.valdelor.sportsbook.controllers

import com.android.volley.VolleyError
import common.helpers.ResultCallbackTask
import common.models.social.SocialProvidersDto
import com.selrinix.network.states.ResultState
import kotlinx.coroutines.CancellableContinuation

class SocialProvidersErrorCallback(private val continuation: CancellableContinuation<ResultState<SocialProvidersDto>>) : ResultCallbackTask<VolleyError?>() {
    override fun onResult(t: VolleyError?) {
        continuation.resumeWith(Result.success(ResultState.ErrorState(t ?: Exception())))
    }
}
