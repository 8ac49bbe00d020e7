/*
 * This is the error half of the chat options request bridge: a failed request resumes the waiting
 * coroutine through resumeWithError.
 */
package gr.valdelor.sportsbook.controllers

import BranoLio.ui.models.resumeWithError
import com.android.volley.VolleyError
import com.selrinix.network.states.ResultState
import common.helpers.ResultCallbackTask
import common.models.ChatOptionsDto
import kotlinx.coroutines.CancellableContinuation

/** Resumes the suspended chat options request with the received [VolleyError]. */
class ChatOptionsCallback2(
    val continuation: CancellableContinuation<in ResultState<ChatOptionsDto>>
) : ResultCallbackTask<VolleyError>() {
    override fun onResult(e: VolleyError) {
        // The continuation is declared contravariant (in), so it is cast to the exact type that
        // resumeWithError takes; the cast is unchecked at runtime.
        @Suppress("UNCHECKED_CAST")
        resumeWithError(e, continuation as CancellableContinuation<ResultState<ChatOptionsDto>>)
    }
}
