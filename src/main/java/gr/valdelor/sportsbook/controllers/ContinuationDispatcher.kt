/*
 * Serves as the block that starts a request once a coroutine continuation is available, with an
 * integer mode choosing which request. Both branches build a success callback and an error
 * callback around the same continuation, so whichever one fires resumes it. The method itself
 * returns Unit at once, and the result arrives later through those callbacks.
 */
package gr.valdelor.sportsbook.controllers

import com.selrinix.network.helpers.serviceurl.ProductType
import common.controllers.ApiRequest
import java.util.LinkedHashMap
import kotlinx.coroutines.CancellableContinuation

/** Mode 0 requests the available bet slip tokens, any other mode calls [RequestService.fetchSettings]. */
class ContinuationDispatcher(
    private val target: Any,
    private val mode: Int
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        when (mode) {
            0 -> {
                val b1 = target as BetSlipService
                val j1 = p1 as CancellableContinuation<Any?>
                // A controller is created on each call, and its URL provider and request queue are
                // used for this request.
                val controller = b1.controllerFactory.create()
                val e1 = AvailableTokensCallback(j1)
                val f1 = AvailableTokensErrorCallback(j1)
                val url = controller.urlProvider.buildPathUrl(
                    ProductType.SPORTS_BOOK,
                    "gwapi/sportsbook/tokens/availabletokens"
                )
                // The response type for the tokens list comes from BetSlipController, and the
                // headers stay empty.
                val type = BetSlipController.getAvailableTokensType()
                val headers = LinkedHashMap<String, String>()
                controller.requestQueue.executeRequest(
                    ApiRequest(
                        url,
                        0,
                        type,
                        headers,
                        null,
                        ApiRequest.RequestOptions(true, 0L, true, "", false),
                        true,
                        true,
                        ApiRequest.Callbacks(e1, f1)
                    )
                )
                return Unit
            }
            else -> {
                val b1 = target as RequestService
                val j1 = p1 as CancellableContinuation<Any?>
                // Every mode other than 0 leaves building the request to fetchSettings and passes
                // it resumers that wrap the same continuation.
                b1.fetchSettings(VolleyResumer(j1), VolleyErrorResumer(j1))
                return Unit
            }
        }
    }
}
