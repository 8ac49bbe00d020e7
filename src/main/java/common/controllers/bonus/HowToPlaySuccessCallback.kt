/*
 * Unwraps a how-to-play response into a MasterV2HowToPlayDto and resumes the waiting coroutine
 * with the success state that toSuccessResult builds from it.
 */
package common.controllers.bonus

import com.selrinix.network.states.ResultState
import common.helpers.ResultCallbackTask
import common.helpers.extensions.toSuccessResult
import common.models.BaseResponse
import common.models.RewardsAndCommsBaseModel
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import master.howToPlay.data.model.MasterV2HowToPlayDto

class HowToPlaySuccessCallback(
    val continuation: CancellableContinuation<ResultState<MasterV2HowToPlayDto>>
) : ResultCallbackTask<Any?>() {

    /**
     * The value handed on is data's payload when the response, data and payload are all non-null,
     * and null otherwise.
     */
    override fun onResult(resp: Any?) {
        // A null response is allowed, but a non-null object that is not a BaseResponse makes this
        // cast throw.
        val response = resp as BaseResponse<*>?
        continuation.resume(
            Result.toSuccessResult(
                response?.let {
                    (it.data as RewardsAndCommsBaseModel<*>?)?.let { model ->
                        model.payload as MasterV2HowToPlayDto?
                    }
                }
            )
        )
    }
}
