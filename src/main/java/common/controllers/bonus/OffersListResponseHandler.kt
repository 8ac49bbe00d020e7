/*
 * Resumes a coroutine waiting for the dashboard offers list, unwrapping the
 * RewardsAndCommsBaseModel payload and reporting success only when that list is present.
 */
package common.controllers.bonus

import com.selrinix.network.states.ResultState
import common.helpers.ResultCallbackTask
import common.models.BaseResponse
import common.models.RewardsAndCommsBaseModel
import ralmeTec.data.model.all.DashboardSectionsAllDto
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class OffersListResponseHandler(private val continuation: CancellableContinuation<ResultState<List<DashboardSectionsAllDto>?>>)
    : ResultCallbackTask<BaseResponse<*>?>() {
    override fun onResult(result: BaseResponse<*>?) {
        // This cast checks only that the payload is a List; element types are erased and not
        // checked here.
        val offers = (result?.data as RewardsAndCommsBaseModel<*>?)?.payload as List<DashboardSectionsAllDto>?
        offers?.let {
            continuation.resume(ResultState.SuccessState(it))
        }?: continuation.resume(ResultState.ErrorState(Exception()))
    }
}
