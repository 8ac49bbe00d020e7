/*
 * Asks for journey availability with a GET to a fixed sports book bonus path, and the success or
 * error listener resumes the continuation when the response arrives. A new controller is created
 * on each invocation, so no request state carries over between calls.
 */
package common.controllers.bonus

import com.selrinix.network.helpers.serviceurl.ProductType
import common.controllers.Request2
import kotlinx.coroutines.CancellableContinuation

class JourneyAvailableFetcher(
    val repository: BonusController
): (CancellableContinuation<*>) -> Unit {

    override fun invoke(continuation: CancellableContinuation<*>) {
        val controller5 = repository.serviceControllerFactory.createController()

        val successListener = JourneyAvailableSuccessListener(continuation)

        val errorListener = JourneyAvailableErrorListener(continuation)
        // The path is absolute and takes no arguments, so every call hits the same URL. Unlike the
        // fetchers that switch product, this one always uses SPORTS_BOOK.
        val endpoint: String = controller5.serviceUrlResolver.getUrl(ProductType.SPORTS_BOOK, "/bonus/api/customercampaign/customer/v2/journey/available")
        val requestDispatcher = controller5.requestDispatcher
        // Gson type token describing the response body
        val type = `ServiceController$59`().type
        val headers = LinkedHashMap<String, String>()

        requestDispatcher.executeRequest(
            Request2(
                endpoint,
                com.android.volley.Request.Method.GET,
                type,
                headers,
                null,
                Request2.RequestOptions(
                    silent = false,
                    delayMillis = 0L,
                    cacheEnabled = false,
                    tag = "",
                    retryEnabled = false
                ),
                false,
                false,
                Request2.Listeners(successListener, errorListener),
            )
        )
    }
}
