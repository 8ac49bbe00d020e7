package gr.valdelor.sportsbook.controllers

import com.android.volley.VolleyError
import common.helpers.ResultCallbackTask
import gr.valdelor.sportsbook.models.UpcomingDataDto
import com.selrinix.network.states.ResultState
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class UpcomingDataErrorCallback(private val continuation: CancellableContinuation<ResultState<UpcomingDataDto>>) : ResultCallbackTask<VolleyError?>() {
    override fun onResult(volleyError: VolleyError?) {
        // The VolleyError is forwarded as the cause; without one a generic error is reported.
        continuation.resume(ResultState.ErrorState(volleyError ?: Exception("Null response or data")))
    }
}
