/*
 * Builds and queues a request to the sportsbook service, choosing the endpoint by kind. The
 * invoked argument must be the coroutine's continuation; the success and error listeners share it,
 * so whichever fires resumes the same coroutine. Each invocation creates a fresh component
 * controller from the outer SportsbookApiController's factory and takes both the URL provider and
 * the request queue from it.
 */
package gr.valdelor.sportsbook.controllers

import com.selrinix.network.helpers.serviceurl.ProductType
import com.selrinix.network.states.ResultState
import common.controllers.Request2
import common.helpers.ResourceVersionHeaders
import gr.valdelor.sportsbook.models.virtuals.sports.networkmodels.VirtualsLobbyDto
import BranoLio.ui.models.CardSurfaceHandler
import kotlinx.coroutines.CancellableContinuation
import telnoFen.common.data.model.PendingStakeOffersDto

// kind 0 requests the pending stake offers, any other value the virtuals lobby
class VirtualsAndStakeOffersRequestLambda(private val outer: SportsbookApiController, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(t: Any?) {
        when (kind) {
            0 -> {
                // The cast only checks the raw type, so passing anything other than a continuation
                // throws ClassCastException.
                val continuation = t as CancellableContinuation<ResultState<PendingStakeOffersDto>>
                val service = outer.serviceControllerFactory.createComponentController()
                // TelnoFenResumer and StakeOffersErrorContinuation wrap the same continuation, so
                // success and failure both resume one coroutine.
                val listener = TelnoFenResumer(continuation)
                val errorListener = StakeOffersErrorContinuation(continuation)
                val url = service.serviceUrlProvider.getUrl(ProductType.SPORTS_BOOK, "api/stake-offers/pending")
                val requestController = service.requestQueue
                val headers = CardSurfaceHandler.newMapAfterChecks(url, "url", PendingStakeOffersDto::class.java, "responseType")
                // The two branches differ in the third option: false here, true for the virtuals
                // lobby.
                val options = Request2.Options(false, 0L, false, "", false)
                val listeners = Request2.Listeners(listener, errorListener)
                // The response is parsed as PendingStakeOffersDto, the type the continuation
                // expects.
                requestController.executeRequest(Request2(url, 0, PendingStakeOffersDto::class.java, headers, null, options, false, false, listeners))
            }
            else -> {
                val continuation = t as CancellableContinuation<ResultState<VirtualsLobbyDto>>
                val service = outer.serviceControllerFactory.createComponentController()
                val listener = VirtualsLobbyContinuation(continuation)
                val errorListener = VirtualsLobbyErrorContinuation(continuation)
                val url = service.serviceUrlProvider.getUrl(ProductType.SPORTS_BOOK, "v4/api/virtuals/lobby")
                val requestController = service.requestQueue
                val headers = CardSurfaceHandler.newMapAfterChecks(url, "url", VirtualsLobbyDto::class.java, "responseType")
                val extraHeader = ResourceVersionHeaders.VIRTUALS_LOBBY_HEADER
                // Only the lobby request adds the resource version header, writing it into the map
                // built above, so that map must be mutable.
                headers[extraHeader.name] = extraHeader.value
                val options = Request2.Options(false, 0L, true, "", false)
                val listeners = Request2.Listeners(listener, errorListener)
                requestController.executeRequest(Request2(url, 0, VirtualsLobbyDto::class.java, headers, null, options, false, false, listeners))
            }
        }
    }

}
