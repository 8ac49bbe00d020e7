/*
 * Sends a body-less GET to a path supplied by the caller, resolved against the sportsbook product,
 * with the caller's tag and timeout placed in the request options. The outcome is routed through
 * ForYouBetsResponseListener or ForYouBetsErrorListener, both built on the continuation. invoke
 * only queues the request.
 */
package gr.valdelor.sportsbook.controllers

import com.google.gson.reflect.TypeToken
import com.selrinix.network.helpers.serviceurl.ProductType
import common.controllers.Request2.RequestOptions
import common.controllers.Request2.ResponseListeners
import common.controllers.Request2
import kotlinx.coroutines.CancellableContinuation

class TaggedTypedRequest(
    private val timeoutMillis: Int,
    private val owner: SportsbookApiController,
    private val tag: String,
    private val path: String
) : (CancellableContinuation<Any?>) -> Unit {
    override fun invoke(cont: CancellableContinuation<Any?>) {
        val deprecatedController = owner.serviceControllerFactory.createComponentController()
        val listener = ForYouBetsResponseListener(cont)
        val errorListener = ForYouBetsErrorListener(cont)

        val url = deprecatedController.serviceUrlProvider.getUrl(
            ProductType.SPORTS_BOOK,
            path
        )

        val queue = deprecatedController.requestQueue
        // The response type is Unit, obtained through an anonymous TypeToken, the same as in
        // TaggedUrlRequest.
        val type = object : TypeToken<Unit>() {}.type
        val headers = mutableMapOf<String, String>()

        // timeoutMillis is widened to Long without any range check, so a zero or negative value
        // reaches RequestOptions unchanged. The tag fills the string slot that most other builders
        // here leave empty.
        val options = RequestOptions(
            true,
            timeoutMillis.toLong(),
            true,
            tag,
            false
        )

        val listeners = ResponseListeners(
            listener,
            errorListener
        )

        val request = Request2(
            url,
            0,
            type,
            headers,
            null,
            options,
            false,
            false,
            listeners
        )

        queue.executeRequest(request)
    }
}
