/*
 * Fetches the sportsbook resource at $path for a suspended caller. invoke resolves $path into a
 * SPORTS_BOOK URL, takes the response type from `ServiceController$13`, and sends the request on
 * the component controller's queue. Its favorites listeners both wrap the continuation given to
 * invoke.
 */
package gr.valdelor.sportsbook.controllers

import com.selrinix.network.helpers.serviceurl.ProductType
import common.controllers.Request2
import java.util.LinkedHashMap
import kotlinx.coroutines.CancellableContinuation

class PathFetcher(
    val `this$0`: SportsbookApiController,
    val `$path`: String,
) : Function1<CancellableContinuation<Any?>, Unit> {
    override fun invoke(`$this$continueIfActive`: CancellableContinuation<Any?>) {
        val sbSvcs = this.`this$0`
            .serviceControllerFactory.createComponentController()
        val responseListener = FavoritesResponseListener(`$this$continueIfActive`)
        val errorListener = FavoritesErrorCallback(`$this$continueIfActive`)
        val url =
            sbSvcs.serviceUrlProvider
                .getUrl(ProductType.SPORTS_BOOK, this.`$path`)
        val requestQueue = sbSvcs.requestQueue
        val r =
            `ServiceController$13`().type as java.lang.reflect.Type
        // The header map is new and empty, and the options use fixed values rather than a
        // caller-supplied timeout and publisher.
        requestQueue.executeRequest(
            Request2<Any?>(
                url,
                0,
                r,
                LinkedHashMap<String, String>(),
                null,
                Request2.RequestOptions(false, 0L, true, "", false),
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
