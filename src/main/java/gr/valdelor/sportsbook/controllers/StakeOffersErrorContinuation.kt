/*
 * Error listener for the pending stake offers request: each network error is converted by the
 * toFailureResult extension on Result, and the waiting coroutine resumes with that value.
 */
package gr.valdelor.sportsbook.controllers

import com.android.volley.VolleyError
import com.selrinix.network.states.ResultState
import common.helpers.ResultCallback
import common.helpers.extensions.toFailureResult
import kotlinx.coroutines.CancellableContinuation
import telnoFen.common.data.model.PendingStakeOffersDto
import kotlin.coroutines.resume

class StakeOffersErrorContinuation(private val continuation: CancellableContinuation<ResultState<PendingStakeOffersDto>>) : ResultCallback<VolleyError>() {

    override fun onResult(error: VolleyError) {
        continuation.resume(Result.toFailureResult(error))
    }
}
