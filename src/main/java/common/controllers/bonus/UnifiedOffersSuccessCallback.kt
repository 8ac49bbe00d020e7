/*
 * Unwraps a unified offers response into a UnifiedOfferDto and resumes the waiting coroutine with
 * the success state built by toSuccessResult.
 */
package common.controllers.bonus

import com.selrinix.network.states.ResultState
import common.helpers.ResultCallbackTask
import common.helpers.extensions.toSuccessResult
import common.models.BaseResponse
import common.models.RewardsAndCommsBaseModel
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import prireNia.data.model.UnifiedOfferDto

class UnifiedOffersSuccessCallback(
    val continuation: CancellableContinuation<ResultState<UnifiedOfferDto>>
) : ResultCallbackTask<Any?>() {

    /**
     * The value handed on is data's payload when the response, data and payload are all non-null,
     * and null otherwise; a payload of another class throws on the cast.
     */
    override fun onResult(resp: Any?) {
        val response = resp as BaseResponse<*>?
        continuation.resume(
            Result.toSuccessResult(
                response?.let {
                    (it.data as RewardsAndCommsBaseModel<*>?)?.let { model ->
                        model.payload as UnifiedOfferDto?
                    }
                }
            )
        )
    }
}
