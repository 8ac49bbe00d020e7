/*
 * Routes a Volley failure on the event offers request to resumeWithError together with the
 * suspended continuation, so the awaiting coroutine is resumed from the error path.
 */
package gr.valdelor.sportsbook.controllers

import com.android.volley.VolleyError
import com.selrinix.network.states.ResultState
import com.selrinix.sportsbook.network.model.EventIdOffersDto
import common.helpers.ResultCallbackTask
import BranoLio.ui.models.resumeWithError
import kotlinx.coroutines.CancellableContinuation

class EventIdOffersErrorCallback(private val continuation: CancellableContinuation<ResultState<EventIdOffersDto>>) :
    ResultCallbackTask<VolleyError>() {

    override fun onResult(error: VolleyError) {
        resumeWithError(error, continuation)
    }
}
