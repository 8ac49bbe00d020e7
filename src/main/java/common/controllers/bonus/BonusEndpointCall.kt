/*
 * Acts as a block that takes a coroutine continuation, starts one bonus request and hands the
 * continuation to listeners that resume it later. The integer variant picks the route. Variant 0
 * builds and dispatches a POST itself, through a controller created from a BonusController. Any
 * other value forwards the path to a BonusRequestService. invoke only starts the request and
 * returns before any response arrives.
 */
package common.controllers.bonus

import BranoLio.ui.SerializerHelpersSport
import com.selrinix.network.helpers.serviceurl.ProductType
import common.controllers.Request2
import kotlinx.coroutines.CancellableContinuation

/**
 * owner is cast to a type chosen by variant, so a mismatched pair fails with a ClassCastException
 * when invoke runs, not at construction.
 */
class BonusEndpointCall(
    val owner: Any?,
    val path: String,
    val variant: Int
): (CancellableContinuation<*>) -> Unit {

    // variant 0 posts to the given bonus path, any other value delegates to the request service
    override fun invoke(continuation: CancellableContinuation<*>) {
        // Variant 0 expects a BonusController owner; any other value expects a
        // BonusRequestService.
        when (variant) {
            0 -> {
                val repository = owner as BonusController
                val controller4 = repository.serviceControllerFactory.createController()

                val successListener = BonusEndpointSuccessListener(continuation)

                val errorListener = UnitErrorCallback(continuation)
                // The product is CASINO only when the current "product" value matches "casino" and
                // SPORTS_BOOK otherwise, so the same path can resolve against either base.
                val endpoint: String = controller4.serviceUrlResolver.getUrl(
                    if (SerializerHelpersSport.matchesCurrentValue("product", "casino")) ProductType.CASINO else ProductType.SPORTS_BOOK,
                    path,
                )
                val requestDispatcher = controller4.requestDispatcher
                // Gson type token describing the response body
                val type = `ServiceController$56`().type
                val headers = LinkedHashMap<String, String>()

                requestDispatcher.executeRequest(
                    Request2(
                        endpoint,
                        com.android.volley.Request.Method.POST,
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
            else -> {
                val service = owner as BonusRequestService

                service.postToPath(
                    path,
                    PathRequestSuccessListener(continuation),
                    PathRequestErrorListener(continuation),
                )
            }
        }
    }
}
