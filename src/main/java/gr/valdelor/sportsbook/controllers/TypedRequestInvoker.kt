/*
 * Resolves the given path for SPORTS_BOOK on a component controller from the factory, then queues
 * a Request2 whose listeners receive the continuation passed in as the argument. That argument
 * must be a CancellableContinuation, or the first cast throws.
 */
package gr.valdelor.sportsbook.controllers

import com.selrinix.network.helpers.serviceurl.ProductType
import common.controllers.Request2
import kotlinx.coroutines.CancellableContinuation

// Sends a GET request to [path], parsing the response with the type token of ServiceController$19.
class TypedRequestInvoker(
    val owner: SportsbookApiController,
    val path: String
) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        val continuation = arg as CancellableContinuation<Any?>
        val controller = owner.serviceControllerFactory.createComponentController()
        val onSuccess = TypedResponseCallback(continuation)
        val onError = TypedErrorCallback(continuation)
        val url = controller.serviceUrlProvider.getUrl(ProductType.SPORTS_BOOK, path)
        val requestQueue = controller.requestQueue
        val type = `ServiceController$19`().type
        // An empty map is sent here, instead of one built from the URL and response type as in the
        // other invokers.
        val headers = java.util.LinkedHashMap<String, String>()
        val options = Request2.RequestOptions(false, 2L, true, "", false)
        val listeners = Request2.ResponseListeners(onSuccess, onError)
        requestQueue.executeRequest(Request2(url, 0, type, headers, null, options, true, true, listeners))
    }
}
