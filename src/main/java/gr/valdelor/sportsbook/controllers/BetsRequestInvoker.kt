/*
 * Queues a sportsbook GET whose listeners receive the waiting coroutine's continuation, choosing
 * the endpoint by variant. Both branches get a component controller from the factory and resolve
 * the path for SPORTS_BOOK. They add a resource version header on top of the map built from the
 * URL and response type, then submit a Request2 with method code 0. Only the path, the version
 * header, the response type, the listeners and the first RequestOptions flag differ.
 */
package gr.valdelor.sportsbook.controllers

import com.selrinix.network.helpers.serviceurl.ProductType
import com.selrinix.sportsbook.network.model.VirtualsLobbyRecentlyPlayedDto
import common.controllers.Request2
import common.helpers.ResourceVersionHeaders
import gr.valdelor.sportsbook.models.BetsDto
import BranoLio.ui.models.CardSurfaceHandler
import kotlinx.coroutines.CancellableContinuation

// Sends the settled bets request (variant 0) or the recently played virtuals request (other variants).
class BetsRequestInvoker(
    val owner: SportsbookApiController,
    val variant: Int
) : (CancellableContinuation<Any?>) -> Unit {
    override fun invoke(it: CancellableContinuation<Any?>) {
        when (variant) {
            0 -> {
                val controller = owner.serviceControllerFactory.createComponentController()
                val onSuccess = MyBetsResponseContinuation(it)
                val onError = MyBetsErrorCallback(it)
                val url = controller.serviceUrlProvider.getUrl(ProductType.SPORTS_BOOK, "api/bets/settled")
                val requestQueue = controller.requestQueue
                val headers = CardSurfaceHandler.newMapAfterChecks(url, "url", BetsDto::class.java, "responseType")
                // The version header is written after the map is built, so it is sent along with
                // that map's entries and replaces any entry with the same name.
                val header = ResourceVersionHeaders.RESOURCE_VERSION_6
                headers[header.name] = header.value
                val responseType = BetsDto::class.java
                val options = Request2.RequestOptions(true, 0L, true, "", false)
                val listeners = Request2.ResponseListeners(onSuccess, onError)
                requestQueue.executeRequest(Request2(url, 0, responseType, headers, null, options, false, false, listeners))
            }
            else -> {
                val controller = owner.serviceControllerFactory.createComponentController()
                val onSuccess = VirtualsLobbyRecentlyPlayedContinuation(it)
                val onError = VirtualsLobbyRecentlyPlayedErrorContinuation(it)
                val url = controller.serviceUrlProvider.getUrl(ProductType.SPORTS_BOOK, "v4/api/virtuals/recentlyPlayed")
                val requestQueue = controller.requestQueue
                val headers = CardSurfaceHandler.newMapAfterChecks(url, "url", VirtualsLobbyRecentlyPlayedDto::class.java, "responseType")
                // This branch sends RESOURCE_VERSION_3_0_12 instead of RESOURCE_VERSION_6.
                val header = ResourceVersionHeaders.RESOURCE_VERSION_3_0_12
                headers[header.name] = header.value
                val responseType = VirtualsLobbyRecentlyPlayedDto::class.java
                // Unlike the settled bets request, this branch sets the first RequestOptions flag
                // to false.
                val options = Request2.RequestOptions(false, 0L, true, "", false)
                val listeners = Request2.ResponseListeners(onSuccess, onError)
                requestQueue.executeRequest(Request2(url, 0, responseType, headers, null, options, false, false, listeners))
            }
        }
    }
}
