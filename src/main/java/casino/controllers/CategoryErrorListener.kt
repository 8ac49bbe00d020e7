/*
 * Resumes a coroutine suspended on a category request when the request fails. The shared
 * resumeWithError helper maps the error and resumes the continuation.
 */
package casino.controllers

import com.android.volley.VolleyError
import com.selrinix.casino.network.model.CategoryDto
import com.selrinix.network.states.ResultState
import common.helpers.ResultCallbackTask
import BranoLio.ui.models.resumeWithError
import kotlinx.coroutines.CancellableContinuation

/** Resumes with an error state mapped from the VolleyError. */
class CategoryErrorListener(
    private val continuation: CancellableContinuation<ResultState<CategoryDto>>
) : ResultCallbackTask<VolleyError>() {
    /**
     * The continuation is handed over unresumed, and the helper produces the final state.
     */
    override fun onResult(error: VolleyError) {
        resumeWithError(error, continuation)
    }
}
