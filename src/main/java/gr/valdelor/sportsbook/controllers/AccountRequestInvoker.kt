/*
 * Builds and queues one of two sportsbook account requests, chosen by variant, and wraps the
 * caller's continuation into the success and error listeners. Each branch gets a controller from
 * the owner, resolves a SPORTS_BOOK URL, builds the header map from that URL and the response
 * type, and submits a Request2 to that controller's queue. The branches differ in the factory that
 * supplies the controller, the method code, the response type and the first RequestOptions flag.
 */
package gr.valdelor.sportsbook.controllers

import com.selrinix.network.helpers.serviceurl.ProductType
import com.selrinix.network.helpers.serviceurl.QueryParameter
import common.controllers.Request2
import common.models.OneClickDepositAvailabilityDto
import BranoLio.ui.models.CardSurfaceHandler
import kotlinx.coroutines.CancellableContinuation

// variant 0: net loss notification acknowledgement (POST)
// other variants: one click deposit availability (GET)
class AccountRequestInvoker(
    val owner: SportsbookApiController,
    val variant: Int
) : (CancellableContinuation<Any?>) -> Unit {
    /**
     * Any variant other than 0 takes the availability branch, so 1, 2 or -5 all send the GET.
     */
    override fun invoke(it: CancellableContinuation<Any?>) {
        when (variant) {
            0 -> {
                val controller = owner.serviceControllerFactory.createComponentController()
                val onSuccess = SportsbookApiController.NetLossAcknowledgeCallback(it)
                val onError = SportsbookApiController.NetLossAcknowledgeErrorCallback(it)
                val url = controller.serviceUrlProvider.getUrl(ProductType.SPORTS_BOOK, "/api/net-loss-notification/acknowledge")
                val requestQueue = controller.requestQueue
                val responseType = Void::class.java
                val headers = CardSurfaceHandler.newMapAfterChecks(url, "url", Void::class.java, "responseType")
                val options = Request2.RequestOptions(true, 0L, true, "", false)
                val listeners = Request2.ResponseListeners(onSuccess, onError)
                // Method code 1 here and 0 in the other branch line up with the POST and GET named
                // above the class.
                requestQueue.executeRequest(Request2(url, 1, responseType, headers, null, options, false, false, listeners))
            }
            else -> {
                val controller = owner.myAccountServiceControllerFactory.get()
                val onSuccess = AccountErrorContinuation(it)
                val onError = AccountErrorCallback(it)
                val urlHelper = controller.serviceUrlHelper
                val type = ProductType.SPORTS_BOOK
                val flag = false.toString()
                val flagValue = flag ?: "false"
                // The isAppleDevice query parameter always carries "false", because the flag is
                // the constant false turned into text.
                val url = urlHelper.getUrlWithQueryParams(
                    type,
                    "/myaccount/api/ma/customer/oneclickdeposit/availability",
                    QueryParameter("isAppleDevice", flagValue)
                )
                // In this branch the queue is the controller's commonController, not a
                // requestQueue field.
                val requestQueue = controller.commonController
                val responseType = OneClickDepositAvailabilityDto::class.java
                val headers = CardSurfaceHandler.newMapAfterChecks(url, "url", OneClickDepositAvailabilityDto::class.java, "responseType")
                val options = Request2.RequestOptions(false, 0L, true, "", false)
                val listeners = Request2.ResponseListeners(onSuccess, onError)
                requestQueue.executeRequest(Request2(url, 0, responseType, headers, null, options, false, false, listeners))
            }
        }
    }
}
