/*
 * Resumes a suspended coroutine with the cancel-available-bonus payload when the request callback
 * fires. The caller then gets a ResultState back instead of handling a callback.
 */
package common.controllers.bonus

import com.selrinix.casino.network.model.CancelAvailableBonusDto
import com.selrinix.network.states.ResultState
import common.helpers.ResultCallbackTask
import common.helpers.extensions.toSuccessResult
import common.models.BaseResponse
import common.models.RewardsAndCommsBaseModel
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class CancelAvailableBonusListener(
    val continuation: CancellableContinuation<ResultState<CancelAvailableBonusDto>>,
) : ResultCallbackTask<BaseResponse<RewardsAndCommsBaseModel<CancelAvailableBonusDto>>?>() {

    override fun onResult(result: BaseResponse<RewardsAndCommsBaseModel<CancelAvailableBonusDto>>?) {
        // The ?. chain turns a null response or null data into a null payload. That null is handed
        // to toSuccessResult; this listener does not treat it as an error.
        continuation.resume(
            Result.toSuccessResult(
                result
                    ?.data
                    ?.payload
            )
        )
    }
}
