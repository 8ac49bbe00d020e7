/*
 * Sends one of two sports book requests for a suspended coroutine, chosen by an integer mode: a
 * search by term or a player stats lookup. Each branch creates a component controller, builds a
 * URL with its service URL provider, wraps the continuation in a success callback and an error
 * callback, and queues a Request2. invoke returns Unit before any response arrives.
 */
package gr.valdelor.sportsbook.controllers

import com.selrinix.network.helpers.serviceurl.ProductType
import com.selrinix.network.helpers.serviceurl.QueryParameter
import com.selrinix.sportsbook.network.model.StatsDto
import common.controllers.Request2
import common.helpers.RequestHeaders
import gr.valdelor.sportsbook.models.SearchResultsDto
import java.util.Arrays
import java.util.LinkedHashMap
import kotlinx.coroutines.CancellableContinuation

/** Mode 0 runs a search request, any other mode loads the player stats of [term]. */
class SearchOrStatsRequest(
    private val repository: SportsbookApiController,
    private val term: String?,
    private val mode: Int
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (mode) {
            0 -> {
                val it = p1 as CancellableContinuation<Any?>
                val e = repository.serviceControllerFactory.createComponentController()
                val j = SearchResultsCallback(it)
                val k = SearchResultsErrorCallback(it)
                // The term goes in the q query parameter; a null term is sent as the literal text
                // null, so the search still runs.
                val path = e.serviceUrlProvider.getUrlWithPathsAndQuery(
                    ProductType.SPORTS_BOOK,
                    listOf("api/search"),
                    QueryParameter("q", term ?: "null")
                )
                // The search sends no extra headers, unlike the stats branch.
                val headers = LinkedHashMap<String, String>()
                e.requestQueue.executeRequest(
                    Request2(
                        path,
                        0,
                        SearchResultsDto::class.java,
                        headers,
                        null,
                        Request2.RequestOptions(false, 1L, true, "", false),
                        false,
                        false,
                        Request2.Callbacks(j, k)
                    )
                )
                return Unit
            }
            else -> {
                val j2 = p1 as CancellableContinuation<Any?>
                val e = repository.serviceControllerFactory.createComponentController()
                val m = StatsResponseListener(j2)
                val n = StatsErrorListener(j2)
                // Here the term is appended as a path segment after the getstatsplayer path
                // instead of being sent as a query parameter.
                val path = e.serviceUrlProvider.getUrlWithPathsAndQuery(
                    ProductType.SPORTS_BOOK, Arrays.asList("api/liveevent/getstatsplayer/", term)
                )
                val headers = LinkedHashMap<String, String>()
                // Stats requests carry a fixed header taken from RequestHeaders.
                val header = RequestHeaders.statsHeader
                headers[header.name] = header.value
                // The options differ from the search: the second RequestOptions value is 0 instead
                // of 1, and the last Request2 boolean is true instead of false.
                e.requestQueue.executeRequest(
                    Request2<StatsDto>(
                        path,
                        0,
                        StatsDto::class.java,
                        headers,
                        null,
                        Request2.RequestOptions(false, 0L, true, "", false),
                        false,
                        true,
                        Request2.Callbacks<StatsDto>(m, n)
                    )
                )
                return Unit
            }
        }
    }
}
