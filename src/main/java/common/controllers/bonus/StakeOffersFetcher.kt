package common.controllers.bonus

import com.selrinix.network.helpers.serviceurl.ProductType
import common.controllers.Request2
import kotlinx.coroutines.CancellableContinuation

/**
 * Loads the available stake offers; the URL is always built for SPORTS_BOOK, whatever the current
 * product setting.
 */
class StakeOffersFetcher(
    val repository: BonusController
): (CancellableContinuation<*>) -> Unit {

    override fun invoke(continuation: CancellableContinuation<*>) {
        val controller2 = repository.serviceControllerFactory.createController()

        val successListener = StakeOffersSuccessListener(continuation)

        val errorListener = ListErrorCallback(continuation)
        // The path has no leading slash and no dynamic parts, so getUrl is used rather than the
        // path-list variant.
        val endpoint: String = controller2.serviceUrlResolver.getUrl(
            ProductType.SPORTS_BOOK,
            "bonus/api/stake-offers/available",
        )
        val requestDispatcher = controller2.requestDispatcher
        // Gson type token describing the response body
        val type = `ServiceController$72`().type
        val headers = LinkedHashMap<String, String>()

        requestDispatcher.executeRequest(
            Request2(
                endpoint,
                com.android.volley.Request.Method.GET,
                type,
                headers,
                null,
                Request2.RequestOptions(
                    requiresAuthentication = false,
                    requestTimeoutMs = 0L,
                    overrideTakeRequestBody = false,
                    powContext = "",
                    stripContentType = false
                ),
                false,
                false,
                Request2.Listeners(successListener, errorListener),
            )
        )
    }
}
