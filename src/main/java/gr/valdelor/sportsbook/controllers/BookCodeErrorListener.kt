/*
 * Hands a Volley error from the book code request to resumeWithError together with the stored
 * continuation, so the coroutine awaiting a BookCodeResponseDto result is resumed through that
 * helper.
 */
package gr.valdelor.sportsbook.controllers

import com.android.volley.VolleyError
import com.selrinix.network.states.ResultState
import com.selrinix.sportsbook.network.model.BookCodeResponseDto
import common.helpers.ResultCallbackTask
import BranoLio.ui.models.resumeWithError
import kotlinx.coroutines.CancellableContinuation

class BookCodeErrorListener(
    val continuation: CancellableContinuation<ResultState<BookCodeResponseDto>>
) : ResultCallbackTask<com.android.volley.VolleyError>() {
    override fun onResult(e: VolleyError) {
        resumeWithError(e, continuation)
    }
}
