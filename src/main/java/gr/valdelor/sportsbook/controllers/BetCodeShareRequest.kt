/*
 * Sends the given book code to the sportsbook bet-share-code endpoint as a POST body and hands the
 * continuation to BookCodeFetchCallback and BookCodeErrorHandler. invoke only builds and queues
 * the request and never resumes the continuation itself. The outcome arrives later through that
 * listener pair.
 */
package gr.valdelor.sportsbook.controllers

import com.selrinix.network.helpers.serviceurl.ProductType
import com.selrinix.sportsbook.network.model.BookCodeDto
import com.selrinix.sportsbook.network.model.BookCodeResponseDto
import common.controllers.Request2.RequestOptions
import common.controllers.Request2.ResponseListeners
import common.controllers.Request2
import common.helpers.ExtraHeader
import kotlinx.coroutines.CancellableContinuation

class BetCodeShareRequest(
    private val owner: SportsbookApiController,
    private val bookCode: BookCodeDto<*>,
    private val forceNew: Boolean
) : (CancellableContinuation<Any?>) -> Unit {
    override fun invoke(continuation: CancellableContinuation<Any?>) {

            // Every invoke creates a new component controller. Its URL provider, serializer and
            // request queue are all used below, so the whole request is tied to that one instance.
            val deprecatedController = owner.serviceControllerFactory.createComponentController()

            val listener = BookCodeFetchCallback(continuation)
            val errorListener = BookCodeErrorHandler(continuation)

            val requestUrl = deprecatedController.serviceUrlProvider.getUrl(
                ProductType.SPORTS_BOOK,
                "gwapi/betsharecode/betslip"
            )

            // The body comes from the controller's serializer, not from Gson as in the
            // notification and quick-stake requests.
            val bodyJson = deprecatedController.serializer.serialize(bookCode)

            val clazz = BookCodeResponseDto::class.java
            val headers = mutableMapOf<String, String>()
            // x-api-version 2.1 is the only header added, so the map sent with the request holds
            // exactly one entry.
            val addApiVersion = ExtraHeader("x-api-version", "2.1")
            headers[addApiVersion.name] = addApiVersion.value

            // The first option is the inverse of forceNew: forceNew = true passes false, and
            // forceNew = false passes true.
            val options = RequestOptions(
                forceNew.not(),
                0L,
                true,
                "",
                false
            )
            // Typed to BookCodeResponseDto to match the class that Request2 is given for parsing
            // the reply.
            val listeners = ResponseListeners<BookCodeResponseDto>(listener, errorListener)

            // method 1 is a POST request
            val request = Request2<BookCodeResponseDto>(
                requestUrl,
                1,
                clazz,
                headers,
                bodyJson,
                options,
                true,
                false,
                listeners
            )
            deprecatedController.requestQueue.executeRequest(request)

    }
}
