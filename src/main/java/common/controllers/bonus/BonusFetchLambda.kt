package common.controllers.bonus

import com.selrinix.network.helpers.serviceurl.ProductType
import com.google.gson.reflect.TypeToken
import com.selrinix.network.states.ResultState
import common.controllers.Request2
import common.models.BaseResponse
import gr.valdelor.sportsbook.seri.data.ArticlePropertiesDto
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
                @Suppress("UNCHECKED_CAST") val continuation = cont as CancellableContinuation<ResultState<Unit>>
                val successListener = UnitSuccessListener(continuation)
                val errorListener = UnitStatusCodeListener(continuation)
                // When the "product"/"casino" match holds, the CASINO URL is used; every other
                // case falls back to SPORTS_BOOK.
                val url = controllers.serviceUrlResolver.getUrl(
                    if (SerializerHelpersSport.matchesCurrentValue("product", "casino")) ProductType.CASINO else ProductType.SPORTS_BOOK,
                    endpoint,
                )
                // Sends with no body, empty headers, an empty tag and retry off, so this request is
                // not caught by tag-based cancellation unless it was tagged elsewhere.
                controllers.requestDispatcher.executeRequest(
                    Request2(
                        url = url,
                        method = 1,
                        responseType = object : TypeToken<BaseResponse<Unit>>() {}.type,
                        headers = linkedMapOf(),
                        body = null,
                        options = Request2.RequestOptions(
                            silent = false,
                            delayMillis = 0L,
                            cacheEnabled = false,
                            tag = "",
                            retryEnabled = false,
                        ),
                        shouldCache = false,
                        shouldRetry = false,
                        listeners = Request2.ResponseListeners<Unit>(successListener, errorListener),
                    ),
                )
            }
            else -> (target as BonusRequestService).let { svc ->
                @Suppress("UNCHECKED_CAST") val continuation = cont as CancellableContinuation<ResultState<ArticlePropertiesDto?>>
                svc.getArticle(endpoint, SeriResponseHandler(continuation), ServerErrorHandler(continuation))
            }
        }
    }
}
