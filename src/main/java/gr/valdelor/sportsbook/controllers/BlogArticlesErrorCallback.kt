/*
 * Handles the failure side of the blog articles request: the Volley error and the waiting
 * continuation are passed to resumeWithError, which decides how the coroutine resumes.
 */
package gr.valdelor.sportsbook.controllers

import com.android.volley.VolleyError
import com.selrinix.network.states.ResultState
import com.selrinix.sportsbook.network.model.BlogArticlesResponseDto
import common.helpers.ResultCallbackTask
import BranoLio.ui.models.resumeWithError
import kotlinx.coroutines.CancellableContinuation

class BlogArticlesErrorCallback(
    private val continuation: CancellableContinuation<ResultState<BlogArticlesResponseDto>>
) : ResultCallbackTask<VolleyError>() {

    override fun onResult(t: VolleyError) {
        resumeWithError(t, continuation)
    }
}
