/*
 * Sends one request to a sportsbook endpoint and ties its outcome to a suspended coroutine. invoke
 * takes a component controller from the SportsbookApiController's factory and resolves the
 * endpoint into a URL for the SPORTS_BOOK product. It then hands the request to that controller's
 * queue with the response type of `ServiceController$2`, a single DEFAULT resource version header,
 * and the caller's timeout and request publisher.
 */
package gr.valdelor.sportsbook.controllers

import com.selrinix.network.helpers.serviceurl.ProductType
import common.controllers.Request2
import common.helpers.ResourceVersionHeaders
import kotlinx.coroutines.CancellableContinuation

class CustomPathFetcher(
    val `$timeout`: Int,
    val `this$0`: SportsbookApiController,
    val `$requestPublisher`: String,
    val `$endPoint`: String,
) : Function1<CancellableContinuation<Any?>, Unit> {
    override fun invoke(`$this$continueIfActive`: CancellableContinuation<Any?>) {
        val sbSvcs = this.`this$0`
            .serviceControllerFactory.createComponentController()
        // Both listeners wrap the continuation passed to invoke; the request keeps no other link
        // back to the caller.
        val responseListener = SportsbookApiController.CustomPathResponseListener(`$this$continueIfActive`)
        val errorListener = SportsbookApiController.CustomPathErrorListener(`$this$continueIfActive`)
        val url =
            sbSvcs.serviceUrlProvider
                .getUrl(ProductType.SPORTS_BOOK, this.`$endPoint`)
        val requestQueue = sbSvcs.requestQueue
        val r =
            `ServiceController$2`().type as java.lang.reflect.Type
        val defaultResourceVersionHeaders = ResourceVersionHeaders.DEFAULT
        requestQueue.executeRequest(
            Request2<Any?>(
                url,
                0,
                r,
                linkedMapOf(
                    defaultResourceVersionHeaders.key to defaultResourceVersionHeaders.value,
                ),
                null,
                Request2.RequestOptions(true, this.`$timeout`.toLong(), true, this.`$requestPublisher`, false),
                false,
                false,
                Request2.ResponseListeners(
                    responseListener,
                    errorListener,
                ),
            ),
        )
    }
}
