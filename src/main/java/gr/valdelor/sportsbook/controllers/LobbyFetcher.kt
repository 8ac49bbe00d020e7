/*
 * Starts one GET request to the sportsbook service for a lobby payload and passes its outcome to
 * listener objects built around the caller's continuation. The constructor's kind picks the
 * payload: 0 for favorite leagues, and any other value for virtual events starting soon. Each call
 * creates a fresh component controller, resolves the endpoint path against the sports book
 * product, and queues the request. invoke itself returns Unit, never the fetched data.
 */
package gr.valdelor.sportsbook.controllers

import com.google.gson.reflect.TypeToken
import com.selrinix.network.helpers.serviceurl.ProductType
import common.controllers.Request2
import common.helpers.ResourceVersionHeaders
import com.selrinix.network.states.ResultState
import gr.valdelor.sportsbook.models.LiveLeagueDtoV2
import kotlinx.coroutines.CancellableContinuation
import gr.valdelor.sportsbook.models.virtuals.sports.networkmodels.VirtualsLobbyStartingSoonDto

class LobbyFetcher(private val services: SportsbookApiController, private val kind: Int) : Function1<Any?, Any> {

    /**
     * The input is cast without a check, so anything other than a continuation throws
     * ClassCastException here. The generic result type is not checked at runtime and must match
     * kind.
     */
    override fun invoke(input: Any?): Any {
        return when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val action = input as CancellableContinuation<ResultState<LiveLeagueDtoV2>>
                doInvokeLeagues(action)
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val action = input as CancellableContinuation<ResultState<VirtualsLobbyStartingSoonDto>>
                doInvokeVirtuals(action)
            }
        }
    }

    private fun doInvokeLeagues(action: CancellableContinuation<ResultState<LiveLeagueDtoV2>>) {
        val api = services.serviceControllerFactory.createComponentController()
        val success = LiveLeagueResponseListener(action)
        val error = LiveLeagueContinuationListener(action)
        val url = api.serviceUrlProvider.getUrl(ProductType.SPORTS_BOOK, "v3/api/favorite-leagues/")
        // An anonymous TypeToken subclass keeps the generic DTO type for parsing. This endpoint
        // also sends cookies, sets the retry timeout to 0 and enables caching.
        api.requestQueue.executeRequest(
            Request2(
                url = url,
                method = Request2.RequestMethod.GET,
                responseType = object : TypeToken<LiveLeagueDtoV2>() {}.type,
                options = Request2.RequestOptions(
                    setJavaCookies = true,
                    retryPolicyTimeout = 0L,
                    cacheEnabled = true
                ),
                listeners = Request2.ResponseListeners(
                    successListener = success,
                    errorListener = error
                )
            )
        )
    }

    private fun doInvokeVirtuals(action: CancellableContinuation<ResultState<VirtualsLobbyStartingSoonDto>>) {
        val api = services.serviceControllerFactory.createComponentController()
        val success = VirtualsLobbyStartingSoonSuccessCallback(action)
        val error = VirtualsLobbyStartingSoonErrorCallback(action)
        val url = api.serviceUrlProvider.getUrl(ProductType.SPORTS_BOOK, "v4/api/virtuals/startingSoon")
        // Only this endpoint sends the resource version header, built from the enum entry's key
        // and value. Its response type is a plain class, so no TypeToken is needed.
        api.requestQueue.executeRequest(
            Request2(
                url = url,
                method = Request2.RequestMethod.GET,
                headers = mutableMapOf(ResourceVersionHeaders.RESOURCE_VERSION_3_0_12.let { it.key to it.value }),
                responseType = VirtualsLobbyStartingSoonDto::class.java,
                options = Request2.RequestOptions(
                    cacheEnabled = true
                ),
                listeners = Request2.ResponseListeners(
                    successListener = success,
                    errorListener = error
                )
            )
        )
    }
}
