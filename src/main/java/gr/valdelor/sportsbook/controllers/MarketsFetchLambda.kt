/*
 * Runs one of two fetches chosen by $id, and both report to the continuation passed to invoke.
 * Mode 0 treats `this$0` as a SportsbookApiController and requests market offers for $path. Any
 * other mode treats it as a RequestService and fetches a book code. Because `this$0` is typed
 * Any?, passing the wrong kind of object for the mode throws a ClassCastException.
 */
package gr.valdelor.sportsbook.controllers

import com.selrinix.network.helpers.serviceurl.ProductType
import common.controllers.Request2
import java.util.LinkedHashMap
import kotlinx.coroutines.CancellableContinuation

class MarketsFetchLambda(
    val `this$0`: Any?,
    val `$path`: String,
    val `$id`: Int,
) : Function1<CancellableContinuation<Any?>, Unit> {
    override fun invoke(`this$state`: CancellableContinuation<Any?>) {
        when (`$id`) {
            0 -> {
                val sbSvcs = (`this$0` as SportsbookApiController)
                    .serviceControllerFactory.createComponentController()
                val responseListener = EventIdOffersCallback(`this$state`)
                val errorListener = EventIdOffersErrorCallback(`this$state`)
                // The fixed prefix and $path are passed as two separate path parts. A value such
                // as an event id is therefore appended by getUrlWithPathsAndQuery, not by string
                // concatenation here.
                val url =
                    sbSvcs.serviceUrlProvider.getUrlWithPathsAndQuery(
                        ProductType.SPORTS_BOOK,
                        listOf(
                            "/v3/api/event/markets-offers/",
                            this.`$path`,
                        ),
                    )
                val requestQueue = sbSvcs.requestQueue
                val r =
                    `ServiceController$7`().type as java.lang.reflect.Type
                // An empty map, so unlike CustomPathFetcher, no DEFAULT resource version header is
                // supplied here.
                val defaultResourceVersionHeaders = LinkedHashMap<String, String>()
                requestQueue.executeRequest(
                    Request2<Any?>(
                        url,
                        0,
                        r,
                        defaultResourceVersionHeaders,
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

            else -> {
                // Here $path is passed to fetchBookCode as the code itself, with the bet slip and
                // book code listeners both wrapping the same continuation.
                val sbSvcs2 = (`this$0` as RequestService<*>)
                sbSvcs2.fetchBookCode(
                    this.`$path`,
                    BetSlipCallback(`this$state`),
                    BookCodeErrorListener(`this$state`),
                )
            }
        }
    }
}
