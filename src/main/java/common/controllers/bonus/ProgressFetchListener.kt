/*
 * Success half of the ProgressDto2 request pair. It unwraps the payload from the base response and
 * rewards model and resumes the suspended coroutine through toSuccessResult.
 */
package common.controllers.bonus

import common.helpers.ResultCallbackTask
import common.helpers.extensions.toSuccessResult
import common.models.BaseResponse
import common.models.RewardsAndCommsBaseModel
import com.selrinix.network.states.ResultState
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import master.details.data.model.progress.ProgressDto2

class ProgressFetchListener(
    val continuation: CancellableContinuation<ResultState<ProgressDto2>>,
) : ResultCallbackTask<BaseResponse<RewardsAndCommsBaseModel<ProgressDto2>>?>() {

    override fun onResult(result: BaseResponse<RewardsAndCommsBaseModel<ProgressDto2>>?) {
        // A null response or null data yields a null payload, and toSuccessResult decides what
        // that becomes.
        continuation.resume(
            Result.toSuccessResult(
                result
                    ?.data
                    ?.payload
            )
        )
    }
}
