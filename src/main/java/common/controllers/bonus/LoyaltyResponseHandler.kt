/*
 * Resumes a coroutine waiting for a loyalty campaign with either an ErrorState or a SuccessState,
 * reading the generic error text from the controller's resourceProvider when the response carries
 * no data.
 */
package common.controllers.bonus

import com.betano.sportsbook.R
import com.selrinix.network.states.ResultState
import common.helpers.ResultCallbackTask
import common.models.BaseResponse
import common.models.RewardsAndCommsBaseModel
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import loyalty.data.response.LoyaltyCampaignDto

class LoyaltyResponseHandler(private val controller: BonusController,
                             private val continuation: CancellableContinuation<ResultState<LoyaltyCampaignDto?>>)
    : ResultCallbackTask<BaseResponse<*>?>() {
    override fun onResult(response: BaseResponse<*>?) {
        val data = response?.data
        // Only a missing response or missing data counts as an error; data whose payload is null
        // still yields SuccessState(null).
        if (data == null) {
            continuation.resume(ResultState.ErrorState(Exception(controller.resourceProvider.getString(R.string.generic___error))))
        } else
            continuation.resume(ResultState.SuccessState((data as RewardsAndCommsBaseModel<*>).payload as LoyaltyCampaignDto?))
    }
}
