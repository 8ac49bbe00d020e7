package common.controllers.bonus

import com.selrinix.network.helpers.serviceurl.ProductType
import common.controllers.Request
import BranoLio.ui.SerializerHelpersSport
import kotlinx.coroutines.CancellableContinuation

// Kind 0 dispatches a request to the product's service URL; any other kind goes through the request service.
class BonusFetchLambda(
    val target: Any,
    val endpoint: String,
    val kind: Int,
) : (CancellableContinuation<*>) -> Unit {
    /**
     * Completes cont through the listeners or handlers passed along, not through a return value.
     */
    override fun invoke(cont: CancellableContinuation<*>) {
        when (kind) {
            // A kind of 0 requires target to be a BonusController. Any other kind requires a
            // BonusRequestService. A mismatch throws ClassCastException.
            0 -> (target as BonusController).let { repo ->
                val controllers = repo.serviceControllerFactory.createController()
                // Both listeners wrap the same cont, so exactly one of them is expected to resume
                // it.
                val successListener = UnitSuccessListener(cont)
                val errorListener = UnitStatusCodeListener(cont)
                // When the "product"/"casino" match holds, the CASINO URL is used; every other
                // case falls back to SPORTS_BOOK.
                val url = controllers.serviceUrlResolver.resolve(
                    if (SerializerHelpersSport.matchesCurrentValue("product", "casino")) ProductType.CASINO else ProductType.SPORTS_BOOK,
                    endpoint,
                )
                // Sends with no body, empty headers, an empty caching key and autoCancel off, so
                // this request is not caught by tag-based cancellation unless it was tagged
                // elsewhere.
                controllers.requestDispatcher.executeRequest(
                    Request(
                        url = url,
                        requestType = 1,
                        responseType = ServiceControllerTypeToken().type,
                        headers = linkedMapOf(),
                        body = null,
                        options = Request.RequestOptions(
                            isGzip = false,
                            timeoutMs = 0L,
                            isFuelEnabled = false,
                            cachingKey = "",
                            autoCancel = false,
                        ),
                        isCrc = false,
                        encrypt = false,
                        listeners = Request.ResponseListeners(successListener, errorListener),
                    ),
                )
            }
            else -> (target as BonusRequestService).let { svc ->
                svc.fetch(endpoint, SeriResponseHandler(cont), ServerErrorHandler(cont))
            }
        }
    }
}
