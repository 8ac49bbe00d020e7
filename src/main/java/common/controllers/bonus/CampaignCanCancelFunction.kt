package common.controllers.bonus

import com.selrinix.network.helpers.serviceurl.ProductType
import common.controllers.Request2

/**
 * Asks whether a campaign of a journey can be cancelled; the continuation resumes with a Boolean.
 */
class CampaignCanCancelFunction(
    val service: BonusController,
    val journeyId: String,
    val campaignId: String,
) : Function1<kotlinx.coroutines.CancellableContinuation<Boolean>, Unit> {

    override fun invoke(cont: kotlinx.coroutines.CancellableContinuation<Boolean>) {
        val controller = service.serviceControllerFactory.createController()
        val listener = EvdeNexFetchListener(cont)
        val error = EvdeNexErrorListener(cont)
        val url = controller.serviceUrlResolver.buildUrl(
            ProductType.SPORTS_BOOK,
            listOf(
                "/bonus/api/CustomerCampaign/customer/journey/",
                journeyId,
                "/campaigns/",
                campaignId,
                "/can-cancel"
            )
        )
        // Sent with method code 0, unlike the cancel call itself which uses 1.
        controller.requestDispatcher.executeRequest(
            Request2(
                url,
                0,
                ServiceController61().getType(),
                LinkedHashMap(),
                null,
                Request2.RequestOptions(true, 0L, false, "", false),
                false,
                false,
                Request2.ResponseListeners(listener, error)
            )
        )
    }
}
