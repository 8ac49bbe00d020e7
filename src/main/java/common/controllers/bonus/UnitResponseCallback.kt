/*
 * Completes a suspended request that has no result value. Any non-null response data counts as
 * success, and the data's content is never inspected.
 */
package common.controllers.bonus

import com.betano.sportsbook.R
import com.selrinix.network.states.ResultState
import common.helpers.ResultCallbackTask
import common.models.BaseResponse
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class UnitResponseCallback(
    private val repository: BonusController,
    private val continuation: CancellableContinuation<ResultState<Unit>>
) : ResultCallbackTask<BaseResponse<*>?>() {

    override fun onResult(response: BaseResponse<*>?) {
        val data = response
        // A null response or null data gives an ErrorState whose exception carries the generic
        // localized error string.
        if (data?.data != null) {
            continuation.resume(ResultState.SuccessState(Unit))
        } else {
            continuation.resume(ResultState.ErrorState(Exception(repository.resourceProvider.getString(R.string.generic___error))))
        }
    }
}
