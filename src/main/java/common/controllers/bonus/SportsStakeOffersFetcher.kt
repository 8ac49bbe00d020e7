package common.controllers.bonus

import com.selrinix.network.helpers.serviceurl.ProductType
import common.controllers.Request2
import kotlinx.coroutines.CancellableContinuation

/**
 * Fetches a single sports stake offer by id, always against the SPORTS_BOOK host.
 */
class SportsStakeOffersFetcher(
    val repository: BonusController,
    val offerId: String
): (CancellableContinuation<*>) -> Unit {

    override fun invoke(continuation: CancellableContinuation<*>) {
        val controller3 = repository.serviceControllerFactory.createController()

        val successListener = SportsStakeOfferSuccessListener(continuation)

        val errorListener = SportsbookErrorCallback(continuation)
        // With offerId "42" this resolves to bonus/api/sports-stake-offers/42 under the sports
        // host.
        val endpoint: String = controller3.serviceUrlResolver.getUrlWithPathsAndQuery(
            ProductType.SPORTS_BOOK,
            listOf(
                "bonus/api/sports-stake-offers/",
                offerId,
            ),
        )
        val requestDispatcher = controller3.requestDispatcher
        // Gson type token describing the response body
        val type = `ServiceController$63`().type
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
