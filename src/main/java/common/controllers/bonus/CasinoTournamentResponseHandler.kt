/*
 * Resumes a suspended coroutine with the casino tournament payload, taken by unwrapping the
 * response's data and then its payload.
 */
package common.controllers.bonus

import com.selrinix.network.states.ResultState
import common.helpers.ResultCallbackTask
import common.helpers.extensions.toSuccessResult
import common.models.BaseResponse
import common.models.RewardsAndCommsBaseModel
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import tournaments.casino.data.models.CasinoDataModel

class CasinoTournamentResponseHandler(
    private val continuation: CancellableContinuation<ResultState<CasinoDataModel>>
) : ResultCallbackTask<BaseResponse<RewardsAndCommsBaseModel<CasinoDataModel>>?>() {

    override fun onResult(response: BaseResponse<RewardsAndCommsBaseModel<CasinoDataModel>>?) {
        // A null response, null data or null payload reaches toSuccessResult as null, because this
        // handler does no null check of its own.
        val responseData = response?.data
        continuation.resume(Result.toSuccessResult(responseData?.payload))
    }
}
