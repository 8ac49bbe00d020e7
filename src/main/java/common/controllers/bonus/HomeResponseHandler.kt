/*
 * Resumes a coroutine waiting for a MasterV2HomeDto with the result that toSuccessResult builds
 * from the payload inside the response's data.
 */
package common.controllers.bonus

import com.selrinix.network.states.ResultState
import common.helpers.ResultCallbackTask
import common.helpers.extensions.toSuccessResult
import common.models.BaseResponse
import common.models.RewardsAndCommsBaseModel
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import master.home.data.model.MasterV2HomeDto

class HomeResponseHandler(
    private val continuation: CancellableContinuation<ResultState<MasterV2HomeDto>>
) : ResultCallbackTask<BaseResponse<RewardsAndCommsBaseModel<MasterV2HomeDto>>?>() {

    override fun onResult(response: BaseResponse<RewardsAndCommsBaseModel<MasterV2HomeDto>>?) {
        // A null response, null data or null payload is passed on as null rather than checked
        // here.
        val responseData = response?.data
        continuation.resume(Result.toSuccessResult(responseData?.payload))
    }
}
