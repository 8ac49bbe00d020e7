/*
 * Asks the bonus service to cancel a customer's campaign in a journey and reports the outcome
 * through a continuation. It builds the same journey and campaign path as the can-cancel check but
 * ends it with /cancel. It passes 1 instead of 0 as the second Request2 argument and expects a
 * CancelAvailableBonusDto inside RewardsAndCommsBaseModel.
 */
package common.controllers.bonus

import com.selrinix.network.helpers.serviceurl.ProductType
import com.google.gson.reflect.TypeToken
import com.selrinix.casino.network.model.CancelAvailableBonusDto
import com.selrinix.network.states.ResultState
import common.controllers.Request2
import common.models.BaseResponse
import common.models.RewardsAndCommsBaseModel

class CampaignCancelFunction(
    val service: BonusController,
    val journeyId: String,
    val campaignId: String,
) : Function1<kotlinx.coroutines.CancellableContinuation<Any?>, Unit> {

    override fun invoke(cont: kotlinx.coroutines.CancellableContinuation<Any?>) {
        val controller = service.serviceControllerFactory.createController()
        // This is an unchecked cast to the ResultState form both listeners need, and it is not
        // checked at runtime.
        @Suppress("UNCHECKED_CAST") val continuation = cont as kotlinx.coroutines.CancellableContinuation<ResultState<CancelAvailableBonusDto>>
        val listener = CancelAvailableBonusListener(continuation)
        val error = CancelAvailableBonusErrorListener(continuation)
        val url = controller.serviceUrlResolver.getUrlWithPathsAndQuery(
            ProductType.SPORTS_BOOK,
            listOf(
                "/bonus/api/CustomerCampaign/customer/journey/",
                journeyId,
                "/campaigns/",
                campaignId,
                "/cancel"
            )
        )
        // Both listeners hold the same continuation, so whichever one the dispatcher calls,
        // success or error, resumes the caller.
        controller.requestDispatcher.executeRequest(
            Request2(
                url,
                1,
                object : TypeToken<BaseResponse<RewardsAndCommsBaseModel<CancelAvailableBonusDto>>>() {}.type,
                LinkedHashMap(),
                null,
                Request2.RequestOptions(true, 0L, false, "", false),
                false,
                false,
                Request2.ResponseListeners<RewardsAndCommsBaseModel<CancelAvailableBonusDto>>(listener, error)
            )
        )
    }
}
