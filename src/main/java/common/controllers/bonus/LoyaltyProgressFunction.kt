package common.controllers.bonus

import com.selrinix.network.helpers.serviceurl.ProductType
import common.controllers.Request2

class LoyaltyProgressFunction(
    val service: BonusController,
    val customerId: String,
    val programId: String,
) : Function1<kotlinx.coroutines.CancellableContinuation<Any?>, Unit> {

    /**
     * Fetches loyalty progress for one customer and program; both handlers also get the
     * repository.
     */
    override fun invoke(cont: kotlinx.coroutines.CancellableContinuation<Any?>) {
        val service = this.service
        val controller = service.serviceControllerFactory.createController()
        val listener =
            LoyaltyResponseHandler2(service, cont)
        val error =
            LoyaltyMessageErrorHandler2(service, cont)
        // Segments are joined in order: customer id, then "progress", then program id.
        val url = controller.serviceUrlResolver.buildUrl(
            ProductType.SPORTS_BOOK,
            listOf("bonus/api/Loyalty/", customerId, "progress", programId)
        )
        // The only request here whose first RequestOptions flag is false and third is true.
        controller.requestDispatcher.executeRequest(
            Request2(
                url,
                0,
                ServiceController17().getType(),
                LinkedHashMap(),
                null,
                Request2.RequestOptions(false, 0L, true, "", false),
                false,
                false,
                Request2.ResponseListeners(listener, error)
            )
        )
    }
}
