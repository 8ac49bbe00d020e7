/*
 * Issues one of two body-less GET requests chosen by mode: 0 fetches active session info, and any
 * other value fetches player-protection activity. Each branch creates its own component
 * controller, resolves its URL, uses an empty header map and queues a Request2 whose listener pair
 * holds the continuation. invoke returns as soon as the request is queued. The branches differ in
 * how the product type is picked, in the first RequestOptions flag and in the two booleans before
 * the listeners.
 */
package gr.valdelor.sportsbook.controllers

import com.selrinix.network.helpers.serviceurl.ProductType
import common.models.ActiveSessionInfoDto
import common.models.PlayerProtectionActivityDto
import common.controllers.Request2.RequestOptions
import common.controllers.Request2.ResponseListeners
import common.controllers.Request2
import common.helpers.AppUtils
import kotlinx.coroutines.CancellableContinuation

class PlayerStatusFetcher(
    private val owner: SportsbookApiController,
    private val mode: Int
) : (CancellableContinuation<Any?>) -> Unit {

    override fun invoke(continuation: CancellableContinuation<Any?>) {
        when (mode) {
            0 -> {
                val deprecatedController = owner.serviceControllerFactory.createComponentController()
                val listener = ActiveSessionInfoResponseListener(continuation)
                val errorListener = ActiveSessionInfoErrorListener(continuation)

                // Always resolved against the sportsbook product; the protection branch instead
                // picks the product at run time.
                val reqUrl =
                    deprecatedController.serviceUrlProvider
                        .getUrl(ProductType.SPORTS_BOOK, "api/deplayerstatus/info")

                val queue = deprecatedController.requestQueue
                val clazz = ActiveSessionInfoDto::class.java
                val headers = mutableMapOf<String, String>()
                val body: String? = null
                val options = RequestOptions(
                    true,
                    0L,
                    true,
                    "",
                    false
                )
                val listeners = ResponseListeners(listener, errorListener)

                // method 0 is a GET request
                val request = Request2(
                    reqUrl,
                    0,
                    clazz,
                    headers,
                    body,
                    options,
                    false,
                    true,
                    listeners
                )

                queue.executeRequest(request)
            }

            else -> {
                val protectionController = owner.serviceControllerFactory.createComponentController()
                val listener = PlayerProtectionActivityResponseCallback(continuation)
                // Failures go to StatusCodeErrorCallback rather than to a listener named for this
                // endpoint.
                val errorListener = StatusCodeErrorCallback(continuation)

                // The product is read from AppUtils.getProduct() on every invoke. Only the exact,
                // case-sensitive string "casino" selects CASINO; any other value, such as "Casino"
                // or "sportsbook", selects SPORTS_BOOK.
                val reqUrl = protectionController
                    .serviceUrlProvider
                    .getUrl(
                        if (AppUtils.getProduct() == "casino") {
                            ProductType.CASINO
                        } else ProductType.SPORTS_BOOK,
                        "api/playerprotection/activity"
                    )

                val queue = protectionController.requestQueue
                val clazz = PlayerProtectionActivityDto::class.java

                val headers = mutableMapOf<String, String>()
                val body: String? = null
                // The first flag is false here, whereas the session-info branch passes true.
                val options = RequestOptions(
                    false,
                    0L,
                    true,
                    "",
                    false
                )
                val listeners = ResponseListeners(listener, errorListener)

                // Both booleans before the listeners are false, while the session-info branch
                // passes false then true.
                val request = Request2(
                    reqUrl,
                    0,
                    clazz,
                    headers,
                    body,
                    options,
                    false,
                    false,
                    listeners
                )

                queue.executeRequest(request)
            }
        }
    }
}
