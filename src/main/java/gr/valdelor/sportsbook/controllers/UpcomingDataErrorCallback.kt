package gr.valdelor.sportsbook.controllers

import com.android.volley.VolleyError
import common.helpers.ResultCallbackTask
import gr.valdelor.sportsbook.models.UpcomingDataDto
import com.selrinix.network.states.ResultState
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class UpcomingDataErrorCallback(private val continuation: CancellableContinuation<ResultState<UpcomingDataDto>>) : ResultCallbackTask<VolleyError?>() {
    override fun onResult(volleyError: VolleyError?) {
        // The VolleyError is ignored; every failure reports the fixed "Null response or data"
        // message, the same text used for an empty successful response.
        continuation.resume(ResultState.ErrorState(Exception("Null response or data")))
    }
}
