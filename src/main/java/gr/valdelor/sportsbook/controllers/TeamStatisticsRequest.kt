/*
 * Fetches team statistics in one of two ways chosen by mode. Mode 0 hands the whole call to the
 * controller's fetchTeamStatistics. Any other value builds its own GET to gwapi/statistics/team
 * and parses the reply into TeamPlayerStatisticsDto. In both branches the continuation goes only
 * into the listener pair, so invoke returns once the work is handed off.
 */
package gr.valdelor.sportsbook.controllers

import com.selrinix.network.helpers.serviceurl.ProductType
import com.selrinix.network.helpers.serviceurl.QueryParameter
import com.selrinix.sportsbook.network.model.TeamPlayerStatisticsDto
import common.controllers.Request2.RequestOptions
import common.controllers.Request2.ResponseListeners
import common.controllers.Request2
import kotlinx.coroutines.CancellableContinuation

class TeamStatisticsRequest(
    private val mode: Int,
    private val owner: SportsbookApiController,
    private val teamId: String?,
    private val leagueId: String?
) : (CancellableContinuation<Any?>) -> Unit {
    override fun invoke(continuation: CancellableContinuation<Any?>) {
        when (mode) {
            0 -> {
                val controller = owner.serviceControllerFactory.createComponentController()
                // Here teamId and leagueId are forwarded as they are, including null. What happens
                // to a null value is decided inside fetchTeamStatistics.
                controller.fetchTeamStatistics(
                    teamId,
                    leagueId,
                    TeamStatisticsResponseListener(continuation),
                    TeamStatisticsErrorListener(continuation)
                )
            }

            else -> {
                val controller = owner.serviceControllerFactory.createComponentController()
                val onResponse = TeamPlayerStatisticsResumer(continuation)
                val onFail = TeamPlayerStatisticsErrorResumer(continuation)

                // A null id is sent as the literal text "null" instead of the parameter being left
                // out. For example, teamId = "12" and leagueId = null give the query values
                // leagueId "null" and teamId "12".
                val url = controller
                    .serviceUrlProvider
                    .getUrlWithPathsAndQuery(
                        ProductType.SPORTS_BOOK,
                        listOf("gwapi/statistics/team"),
                        QueryParameter("leagueId", leagueId ?: "null"),
                        QueryParameter("teamId", teamId ?: "null")
                    )
                val queue = controller.requestQueue
                val clazz = TeamPlayerStatisticsDto::class.java
                val headers = mutableMapOf<String, String>()
                val body: String? = null
                // The first flag is false and both booleans before the listeners are true, a
                // pairing used only in this branch.
                val options = RequestOptions(
                    false,
                    0L,
                    true,
                    "",
                    false
                )
                val listeners = ResponseListeners(
                    onResponse,
                    onFail
                )

                val request = Request2(
                    url,
                    0,
                    clazz,
                    headers,
                    body,
                    options,
                    true,
                    true,
                    listeners
                )

                queue.executeRequest(request)
            }
        }
    }
}
