/*
 * Queues one of two GET requests, chosen by variant, whose listeners wrap the caller's
 * continuation. Variant 0 gets a component controller and submits through its requestQueue. Other
 * variants take a controller from commonServiceControllerFactory and submit through its
 * baseServiceController. Both build the SPORTS_BOOK URL and derive headers from the URL and the
 * DTO class. Both pass true as the eighth Request2 argument, where the account and bets invokers
 * pass false.
 */
package gr.valdelor.sportsbook.controllers

import com.selrinix.network.helpers.serviceurl.ProductType
import common.controllers.Request2
import common.models.CrossProductCooldownConfigDto
import common.models.DeactivateActiveSessionDto
import BranoLio.ui.models.CardSurfaceHandler
import kotlinx.coroutines.CancellableContinuation

// Sends the session deactivation request (variant 0) or the cross product cooldown config request (other variants).
class SessionCooldownRequestInvoker(
    val owner: SportsbookApiController,
    val variant: Int
) : (CancellableContinuation<Any?>) -> Unit {
    override fun invoke(continuation: CancellableContinuation<Any?>) {
        when (variant) {
            0 -> {
                val controller = owner.serviceControllerFactory.createComponentController()
                val onSuccess = DeactivateSessionResponseCallback(continuation)
                val onError = DeactivateSessionErrorCallback(continuation)
                // This path has no leading slash, while the config path below starts with one;
                // each is given to its own URL helper exactly as written.
                val url = controller.serviceUrlProvider.getUrl(ProductType.SPORTS_BOOK, "api/deplayerstatus/deactivate")
                val requestQueue = controller.requestQueue
                val responseType = DeactivateActiveSessionDto::class.java
                val headers = CardSurfaceHandler.newMapAfterChecks(url, "url", DeactivateActiveSessionDto::class.java, "responseType")
                val options = Request2.RequestOptions(true, 0L, true, "", false)
                val listeners = Request2.ResponseListeners(onSuccess, onError)
                requestQueue.executeRequest(Request2(url, 0, responseType, headers, null, options, false, true, listeners))
            }
            else -> {
                val controller = owner.commonServiceControllerFactory.createController()
                val onSuccess = CrossProductCooldownContinuation(continuation)
                val onError = CrossProductCooldownErrorContinuation(continuation)
                val url = controller.serviceUrlHelper.getUrl(ProductType.SPORTS_BOOK, "/api/crossproductcooldown/config")
                val requestQueue = controller.baseServiceController
                val responseType = CrossProductCooldownConfigDto::class.java
                val headers = CardSurfaceHandler.newMapAfterChecks(url, "url", CrossProductCooldownConfigDto::class.java, "responseType")
                // The first RequestOptions flag is false here and true in the deactivation branch.
                val options = Request2.RequestOptions(false, 0L, true, "", false)
                val listeners = Request2.ResponseListeners(onSuccess, onError)
                requestQueue.executeRequest(Request2(url, 0, responseType, headers, null, options, false, true, listeners))
            }
        }
    }
}
