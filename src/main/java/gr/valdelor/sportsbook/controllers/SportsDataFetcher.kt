/*
 * Starts one of two sportsbook GET requests, chosen by kind, when invoked with a suspended
 * coroutine's continuation. Kind 0 asks for a league's teams, passing param as the leagueId query
 * parameter. Any other kind treats param as a service path and fetches that path for the asset
 * listeners. Each call makes a fresh component service controller and binds the continuation to
 * the success and error listeners of the chosen kind.
 */
package gr.valdelor.sportsbook.controllers

import com.selrinix.network.helpers.serviceurl.ProductType
import com.selrinix.network.helpers.serviceurl.QueryParameter
import common.controllers.Request2
import java.util.LinkedHashMap
import kotlinx.coroutines.CancellableContinuation

class SportsDataFetcher(
    @JvmField val dataSource: SportsbookApiController,
    @JvmField val param: String?,
    @JvmField val kind: Int,
) : (Any?) -> Unit {

    override fun invoke(callback: Any?) {
        when (kind) {
            0 -> {
                val continuation =
                    callback as CancellableContinuation<Any?>
                val service = dataSource.serviceControllerFactory.createComponentController()
                val onSuccess = LeagueActiveTeamsResponseContinuation(continuation)
                val onError = LeagueActiveTeamsErrorCallback(continuation)
                val url = service.serviceUrlProvider.getUrlWithQueryParams(
                    ProductType.SPORTS_BOOK,
                    "v3/api/league/teams",
                    QueryParameter("leagueId", param ?: "null"),
                )
                // Method 0 is Volley's GET; the request has no headers and no body.
                service.requestQueue.executeRequest(
                    Request2(
                        url,
                        0,
                        `ServiceController$15`().type,
                        LinkedHashMap<String, String>(),
                        null,
                        Request2.RequestOptions(false, 2L, true, "", false),
                        false,
                        false,
                        Request2.ResponseListeners(
                            onSuccess,
                            onError
                        )
                    )
                )
            }

            else -> {
                val continuation = callback as CancellableContinuation<Any?>
                val service = dataSource.serviceControllerFactory.createComponentController()
                val onSuccess = AssetsCallback(continuation)
                val onError = AssetsErrorCallback(continuation)
                // param must be non-null here, or the !! throws NullPointerException before any
                // request is queued; it is resolved as a sportsbook path.
                val url = service.serviceUrlProvider.getUrl(ProductType.SPORTS_BOOK, param!!)
                // Unlike the team request, this one passes true for both flags that follow the
                // request options.
                service.requestQueue.executeRequest(
                    Request2(
                        url,
                        0,
                        `ServiceController$20`().type,
                        LinkedHashMap<String, String>(),
                        null,
                        Request2.RequestOptions(false, 2L, true, "", false),
                        true,
                        true,
                        Request2.ResponseListeners(onSuccess, onError),
                    )
                )
            }
        }
    }
}
