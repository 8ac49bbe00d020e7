/*
 * Sends a body-less GET to a path supplied by the caller, resolved against the sportsbook product,
 * with the given context tag in its options. The result goes to ActionSuccessListener or
 * ActionErrorListener, which hold the continuation. It mirrors TaggedTypedRequest except that the
 * timeout option is fixed at 0 and a different listener pair is used.
 */
package gr.valdelor.sportsbook.controllers

import com.google.gson.reflect.TypeToken
import com.selrinix.network.helpers.serviceurl.ProductType
import common.controllers.Request2.RequestOptions
import common.controllers.Request2.ResponseListeners
import common.controllers.Request2
import kotlinx.coroutines.CancellableContinuation

class TaggedUrlRequest(
    private val owner: SportsbookApiController,
    private val contextTag: String,
    private val path: String
) : (CancellableContinuation<Any?>) -> Unit {

    override fun invoke(continuation: CancellableContinuation<Any?>) {
        val deprecatedController = owner.serviceControllerFactory.createComponentController()

        val listener = ActionSuccessListener(continuation)
        val errorListener = ActionErrorListener(continuation)

        val requestUrl = deprecatedController.serviceUrlProvider.getUrl(
            ProductType.SPORTS_BOOK,
            path
        )

        val queue = deprecatedController.requestQueue
        // Despite the name clazz, this is a reflective Type for Unit taken from an anonymous
        // TypeToken, not a Class.
        val clazz = object : TypeToken<Unit>() {}.type
        val headers = mutableMapOf<String, String>()

        // The second option is fixed at 0 here, and contextTag is the only value that the caller
        // controls.
        val options = RequestOptions(
            true,
            0,
            true,
            contextTag,
            false
        )

        val listeners = ResponseListeners(listener, errorListener)

        val request = Request2(
            requestUrl,
            0,
            clazz,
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
