/*
 * Completes a suspended dashboard request by unwrapping the DashboardDataSource from the
 * RewardsAndCommsBaseModel payload and resuming with Result.toSuccessResult.
 */
package common.controllers.bonus

import com.selrinix.network.states.ResultState
import common.helpers.ResultCallbackTask
import common.helpers.extensions.toSuccessResult
import common.models.BaseResponse
import common.models.RewardsAndCommsBaseModel
import ralmeTec.data.model.all.DashboardDataSource
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class DashboardResponseHandler(private val continuation: CancellableContinuation<ResultState<DashboardDataSource>>)
    : ResultCallbackTask<BaseResponse<*>?>() {
    override fun onResult(result: BaseResponse<*>?) {
        // Data can be null here even though the continuation expects
        // ResultState<DashboardDataSource>, so toSuccessResult receives whatever null this chain
        // yields.
        val data = (result?.data as RewardsAndCommsBaseModel<*>?)?.payload as DashboardDataSource?
        continuation.resume(Result.toSuccessResult(data))
    }
}
