/*
 * Handles a Volley failure of the book code request by passing the error and the stored
 * continuation to resumeWithError, which resumes the coroutine waiting on the BookCodeResponseDto
 * result.
 */
package gr.valdelor.sportsbook.controllers

import com.android.volley.VolleyError
import com.selrinix.network.states.ResultState
import com.selrinix.sportsbook.network.model.BookCodeResponseDto
import common.helpers.ResultCallbackTask
import BranoLio.ui.models.resumeWithError
import kotlinx.coroutines.CancellableContinuation

class BookCodeErrorHandler(
    val continuation: CancellableContinuation<ResultState<BookCodeResponseDto>>
) : ResultCallbackTask<com.android.volley.VolleyError>() {
    override fun onResult(e: VolleyError) {
        resumeWithError(e, continuation)
    }
}
