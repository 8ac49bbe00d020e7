/*
 * Offers two fetches on one CasinoController, chosen by caseIndex: 0 loads the virtuals
 * recently-played lobby content, and any other value loads the favourite game categories. Each
 * call creates a fresh service controller, builds a casino URL and routes the outcome to the
 * CancellableContinuation passed as p1 through wrapper objects. invoke returns Unit right away, so
 * callers read results only from the continuation. p1 must be a continuation of the matching
 * result type, or the cast throws.
 */
package casino.controllers

import com.selrinix.casino.network.model.CategoryDto
import com.selrinix.network.states.ResultState
import com.selrinix.network.helpers.serviceurl.ProductType
import common.controllers.Request2 as NetworkRequest
import common.helpers.ResourceVersionHeaders
import common.models.virtuals.VirtualsLobbyCasinoRecentlyPlayedDto
import kotlinx.coroutines.CancellableContinuation

class FetchCasinoLobbyAction(
    val service: CasinoController,
    val caseIndex: Int,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (caseIndex) {
        0 -> {
            val flow = p1 as CancellableContinuation<ResultState<VirtualsLobbyCasinoRecentlyPlayedDto>>
            with(service.serviceControllerFactory.createController()) {
                val url = urlBuilder.getUrl(ProductType.CASINO, "virtuals/content/api/vLobby/recentlyPlayed")
                // A fresh header map per call carries only the recently-played resource-version
                // header.
                val headers = LinkedHashMap<String, String>()
                val header = ResourceVersionHeaders.VIRTUALS_RECENTLY_PLAYED
                headers[header.name] = header.value
                requestController.executeRequest(
                    NetworkRequest(
                        url,
                        0,
                        VirtualsLobbyCasinoRecentlyPlayedDto::class.java,
                        headers,
                        null,
                        NetworkRequest.Options(true, 0L, false, "", false),
                        false,
                        false,
                        NetworkRequest.Listeners(
                            VirtualsRecentlyPlayedResultListener(flow, service),
                            VirtualsRecentlyPlayedErrorListener(flow)
                        )
                    )
                )
            }
            Unit
        }

        else -> {
            val flow = p1 as CancellableContinuation<ResultState<CategoryDto>>
            with(service.serviceControllerFactory.createController()) {
                // The favourites URL is handed to getCategory together with two objects that wrap
                // the same continuation.
                getCategory<CategoryDto>(
                    urlBuilder.getUrl(ProductType.CASINO, "api/games/categories/favorites"),
                    CategoryCallback(flow),
                    CategoryContinuation(flow)
                )
            }
            Unit
        }
    }
}
