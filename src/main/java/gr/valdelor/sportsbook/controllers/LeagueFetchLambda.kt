/*
 * Builds the league request URL and query parameters from the captured settings, adds a
 * resource-version header and submits the request. The continuation taken from p1 is wrapped in
 * both a success and an error continuation, and those wrappers receive the outcome. Invoking this
 * only starts the request and returns Unit.
 */
package gr.valdelor.sportsbook.controllers

import com.selrinix.network.helpers.serviceurl.QueryParameter
import com.selrinix.utils.primitives.hasLength
import common.controllers.Request2
import common.helpers.ResourceVersionHeaders
import gr.valdelor.sportsbook.models.LeagueIdDto
import kotlinx.coroutines.CancellableContinuation

/**
 * Requests the league data for [leaguePath] and resumes the continuation passed to [invoke].
 */
class LeagueFetchLambda(
    val service: SportsbookApiController,
    val leaguePath: String,
    val leagueId: String?,
    val hours: Int,
    val rid: String?,
    val sl: String?,
    val bt: String,
    val withRetries: Boolean,
    val mc: Boolean,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val continuation = p1 as CancellableContinuation<*>
        val controller = service.serviceControllerFactory.createComponentController()
        val onSuccess = LeagueIdResponseContinuation(continuation)
        val onError = LeagueIdErrorContinuation(continuation)
        val queryParameters = ArrayList<QueryParameter>()
        // The default path is v3/api/league/ followed by leaguePath; only a positive hours value
        // switches to the upcoming path.
        var pathParts = listOf("v3/api/league/", leaguePath)
        // The three query choices exclude each other and are checked in order: hours greater than
        // 0 first, then rid, then id. For example, hours = 24 with leaguePath "x" yields the parts
        // v3/api/league/upcoming/ and x, with id and hours=24; rid is ignored even if set.
        if (hours > 0) {
            pathParts = listOf("v3/api/league/upcoming/", leaguePath)
            queryParameters.add(QueryParameter("id", leagueId.toString()))
            queryParameters.add(QueryParameter("hours", hours.toString()))
        } else if (hasLength(rid)) {
            queryParameters.add(QueryParameter("rid", rid.toString()))
        } else {
            queryParameters.add(QueryParameter("id", leagueId.toString()))
        }
        // bt, sl and mc are optional extras added after the main choice. bt is skipped when it is
        // empty, and mc is only ever sent as true.
        if (bt.isNotEmpty()) {
            queryParameters.add(QueryParameter("bt", bt))
        }
        if (hasLength(sl)) {
            queryParameters.add(QueryParameter("sl", sl.toString()))
        }
        if (mc) {
            queryParameters.add(QueryParameter("mc", true.toString()))
        }
        val url = controller.buildUrl(pathParts, queryParameters)
        val requestManager = controller.requestQueue
        val headers = LinkedHashMap<String, String>()
        // ResourceVersionHeaders supplies the single header sent with every league request.
        val extraHeader = ResourceVersionHeaders.resourceVersionHeader
        headers[extraHeader.name] = extraHeader.value
        // withRetries set to true gives 2 as the retries value in Request2.Options; otherwise it
        // is 0.
        val retries = if (withRetries) 2L else 0L
        requestManager.executeRequest(
            Request2(
                url,
                0,
                LeagueIdDto::class.java,
                headers,
                null,
                Request2.Options(false, retries, true, "", false),
                true,
                false,
                Request2.Callbacks(onSuccess, onError)
            )
        )
        return Unit
    }
}
