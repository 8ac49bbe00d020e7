/*
 * Resumes a suspended casino stake-offer progress request with a success state, taking the payload
 * out of the RewardsAndCommsBaseModel held in the response's data.
 */
package common.controllers.bonus

import com.selrinix.network.states.ResultState
import common.helpers.ResultCallbackTask
import common.helpers.extensions.toSuccessResult
import common.models.BaseResponse
import common.models.RewardsAndCommsBaseModel
import telnoFen.casino.data.model.CasinoStakeOfferProgressDto
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class CasinoPayloadCallback(private val continuation: CancellableContinuation<ResultState<CasinoStakeOfferProgressDto>>): ResultCallbackTask<Any?>() {
    override fun onResult(result: Any?) {
        // A null response, null data or null payload flows through as null to toSuccessResult; a
        // value of the wrong class at any level throws.
        result as BaseResponse<*>?
        val data = result?.data as RewardsAndCommsBaseModel<*>?
        val payload = data?.payload as CasinoStakeOfferProgressDto?
        continuation.resume(Result.toSuccessResult(payload))
    }
}
