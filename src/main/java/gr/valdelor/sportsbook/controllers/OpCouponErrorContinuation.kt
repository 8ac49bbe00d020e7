/*
 * Error listener for the coupon request: any network error, null included, resumes the waiting
 * coroutine with an error state.
 */
package gr.valdelor.sportsbook.controllers

import com.android.volley.VolleyError
import com.selrinix.network.states.ResultState
import common.helpers.ResultCallback
import gr.valdelor.sportsbook.models.OpCouponDto
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class OpCouponErrorContinuation(private val continuation: CancellableContinuation<ResultState<OpCouponDto>>) : ResultCallback<VolleyError?>() {

    override fun onResult(t: VolleyError?) {
        // A null error, or one without a message, yields an exception whose message is empty.
        continuation.resume(ResultState.ErrorState(Exception(t?.message ?: "")))
    }
}
