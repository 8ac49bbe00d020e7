/*
 * Resumes a coroutine waiting for a DetailsDto with the result that toSuccessResult builds from
 * the payload inside the response's data.
 */
package common.controllers.bonus

import common.helpers.ResultCallbackTask
import common.helpers.extensions.toSuccessResult
import common.models.BaseResponse
import common.models.RewardsAndCommsBaseModel
import com.selrinix.network.states.ResultState
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import master.details.data.model.details.DetailsDto

class MasterDetailsResponseHandler(
    private val continuation: CancellableContinuation<ResultState<DetailsDto>>
) : ResultCallbackTask<BaseResponse<RewardsAndCommsBaseModel<DetailsDto>>?>() {
    override fun onResult(response: BaseResponse<RewardsAndCommsBaseModel<DetailsDto>>?) {
        // Because of the safe calls, a null response or null data gives a null payload, which is
        // handed to toSuccessResult unchecked.
        val responseData = response?.data
        continuation.resume(Result.toSuccessResult(responseData?.payload))
    }
}
