/*
 * Asks the bonus service whether a customer's campaign within a journey can be cancelled, and
 * works as the block of a suspending call. invoke builds the path from the journey and campaign
 * ids and wraps the continuation in fetch and error listeners. It then dispatches a request whose
 * body is parsed as BaseResponse<RewardsAndCommsBaseModel<CanCancelDto>>.
 */
package common.controllers.bonus

import com.selrinix.network.helpers.serviceurl.ProductType
import com.google.gson.reflect.TypeToken
import com.selrinix.network.states.ResultState
import common.controllers.Request2
import common.models.BaseResponse
import common.models.RewardsAndCommsBaseModel
import evdeNex.data.CanCancelDto

class CampaignCanCancelFunction(
    val service: BonusController,
    val journeyId: String,
    val campaignId: String,
) : Function1<kotlinx.coroutines.CancellableContinuation<Boolean>, Unit> {

    override fun invoke(cont: kotlinx.coroutines.CancellableContinuation<Boolean>) {
        val controller = service.serviceControllerFactory.createController()
        // The continuation is declared for Boolean but cast unchecked to
        // ResultState<CanCancelDto>. Because of erasure, whatever the listeners resume it with is
        // what the suspended caller receives.
        @Suppress("UNCHECKED_CAST") val continuation = cont as kotlinx.coroutines.CancellableContinuation<ResultState<CanCancelDto>>
        val listener = EvdeNexFetchListener(continuation)
        val error = EvdeNexErrorListener(continuation)
        // Example: journeyId j1 and campaignId c2 give the segments journey/, j1, /campaigns/, c2,
        // /can-cancel. Unlike the bonus paths in the other files, the base segment here starts
        // with a slash.
        val url = controller.serviceUrlResolver.getUrlWithPathsAndQuery(
            ProductType.SPORTS_BOOK,
            listOf(
                "/bonus/api/CustomerCampaign/customer/journey/",
                journeyId,
                "/campaigns/",
                campaignId,
                "/can-cancel"
            )
        )
        controller.requestDispatcher.executeRequest(
            Request2(
                url,
                0,
                object : TypeToken<BaseResponse<RewardsAndCommsBaseModel<CanCancelDto>>>() {}.type,
                LinkedHashMap(),
                null,
                Request2.RequestOptions(true, 0L, false, "", false),
                false,
                false,
                Request2.ResponseListeners<RewardsAndCommsBaseModel<CanCancelDto>>(listener, error)
            )
        )
    }
}
