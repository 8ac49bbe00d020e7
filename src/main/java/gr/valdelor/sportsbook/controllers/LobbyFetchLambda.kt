/*
 * Issues one of two lobby-related requests, chosen by $id, and links its listeners to the
 * continuation passed to invoke. With 0 it asks the customer services for quick deposit
 * availability; with any other value it asks the sportsbook service for the virtuals menu. The two
 * branches differ in where the URL comes from, which queue method sends the request, and whether a
 * resource version entry is added.
 */
package gr.valdelor.sportsbook.controllers

import BranoLio.ui.models.RequestMaps
import com.selrinix.network.helpers.serviceurl.ProductType
import com.selrinix.network.helpers.serviceurl.ServiceUrlBuilder
import com.selrinix.sportsbook.network.model.QuickDepositAvailabilityDto
import common.controllers.Request2
import gr.valdelor.sportsbook.models.virtuals.sports.networkmodels.VirtualsLobbyMenuDto
import kotlinx.coroutines.CancellableContinuation
import common.helpers.ResourceVersionHeaders

class LobbyFetchLambda(
    val `this$0`: SportsbookApiController,
    val `$id`: Int,
) : Function1<CancellableContinuation<Any?>, Unit> {
    override fun invoke(`this$state`: CancellableContinuation<Any?>) {
        when (`$id`) {
            0 -> {
                // Quick deposit goes through customerServices rather than the component
                // controller, so its URL is built from that service's own baseUrl.
                val sbSvcs = this.`this$0`
                    .customerServices.get()
                val responseListener = QuickDepositAvailabilityResponseListener(`this$state`)
                val errorListener = QuickDepositAvailabilityErrorListener(`this$state`)
                // The path is fixed, so baseUrl is the only part of this URL that can vary; how
                // slashes are joined is left to ServiceUrlBuilder.joinUrl.
                val url =
                    ServiceUrlBuilder.joinUrl(
                        sbSvcs.baseUrl,
                        "api/ma/customer/quickdeposit/availability",
                    )
                val requestQueue = sbSvcs.requestQueue
                val r =
                    QuickDepositAvailabilityDto::class.java
                        as java.lang.reflect.Type
                // This branch uses enqueue, while the virtuals branch and the other fetchers call
                // executeRequest on their queue.
                requestQueue.enqueue(
                    Request2<Any?>(
                        url,
                        0,
                        r,
                        RequestMaps.newMapFor(
                            url,
                            "url",
                            QuickDepositAvailabilityDto::class.java,
                            "responseType",
                        ),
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
                val sbSvcs2 = this.`this$0`
                    .serviceControllerFactory.createComponentController()
                val responseListener2 = VirtualsLobbyMenuSuccessCallback(`this$state`)
                val errorListener2 = VirtualsLobbyMenuErrorCallback(`this$state`)
                val url2 =
                    sbSvcs2.serviceUrlProvider
                        .getUrl(ProductType.SPORTS_BOOK, "v4/api/virtuals/menu")
                val requestQueue2 = sbSvcs2.requestQueue
                val headers2 =
                    RequestMaps.newMapFor(
                        url2,
                        "url",
                        VirtualsLobbyMenuDto::class.java,
                        "responseType",
                    )
                // Only the virtuals request adds the VIRTUALS_MENU resource version entry, on top
                // of what newMapFor put in the map. The map is passed to the request after this
                // put.
                headers2.put(
                    ResourceVersionHeaders.VIRTUALS_MENU.key,
                    ResourceVersionHeaders.VIRTUALS_MENU.value,
                )
                val r2 =
                    VirtualsLobbyMenuDto::class.java
                        as java.lang.reflect.Type
                requestQueue2.executeRequest(
                    Request2<Any?>(
                        url2,
                        0,
                        r2,
                        headers2,
                        null,
                        Request2.RequestOptions(false, 0L, true, "", false),
                        false,
                        false,
                        Request2.ResponseListeners(
                            responseListener2,
                            errorListener2,
                        ),
                    ),
                )
            }
        }
    }
}
