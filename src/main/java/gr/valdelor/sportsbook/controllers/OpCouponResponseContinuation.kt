package gr.valdelor.sportsbook.controllers

import com.selrinix.network.states.ResultState
import common.helpers.ResultCallback
import common.models.BaseResponse
import gr.valdelor.sportsbook.models.OpCouponDto
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/**
 * Both a null response and a response with null data resume with an ErrorState, so SuccessState always
 * holds a non-null coupon.
 */
class OpCouponResponseContinuation(private val continuation: CancellableContinuation<ResultState<OpCouponDto>>) : ResultCallback<BaseResponse<OpCouponDto>?>() {

    override fun onResult(t: BaseResponse<OpCouponDto>?) {
        t?.data?.let { opCouponDto ->
            continuation.resume(ResultState.SuccessState(opCouponDto))
        } ?: run {
            continuation.resume(ResultState.ErrorState(Exception()))
        }
    }
}
